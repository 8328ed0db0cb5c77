package com.dalrevik.utils.constants

/**
 * _Типы точек_ *
 */
enum class ChooseOnMapType {

    /**
     * _Начальная точка_ *
     */
    START,

    /**
     * _Промежуточная точка_ *
     */
    WAYPOINT,

    /**
     * _Конечная точка_ *
     */
    FINISH

}
