package com.dalrevik.utils.constants

import com.dalrevik.R

/**
 * _Типы используемых шрифтов_ *
 */
enum class FontTypes(val id: Int, val fontResourceId: Int) {

    /**
     * _Жирный_ *
     */
    BOLD(
        id = 0,
        fontResourceId = R.font.montserrat_bold
    ),

    /**
     * _Обычный_ *
     */
    REGULAR(
        id = 1,
        fontResourceId = R.font.montserrat_regular
    ),

    /**
     * _Тонкий_ *
     */
    LIGHT(
        id = 2,
        fontResourceId = R.font.montserrat_light
    )

}
