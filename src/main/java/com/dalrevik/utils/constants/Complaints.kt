package com.dalrevik.utils.constants

import com.dalrevik.R

/**
 * _Жалобы_ *
 */
enum class Complaints(val id: Int, val complaint: Int) {

    /**
     * _Состояние автомобиля_ *
     */
    CAR_CONDITION(
        id = 0,
        complaint = R.string.car_condition
    ),

    /**
     * _Неприятный запах_ *
     */
    UNPLEASANT_SMELL(
        id = 1,
        complaint = R.string.unpleasant_smell
    ),

    /**
     * _Стиль вождения_ *
     */
    DRIVING_STYLE(
        id = 2,
        complaint = R.string.driving_style
    ),

    /**
     * _Чистота_ *
     */
    CLEANLINESS_IN_CABIN(
        id = 3,
        complaint = R.string.cleanliness_in_cabin
    ),

    /**
     * _Грубый водитель_ *
     */
    RUDE_DRIVER(
        id = 4,
        complaint = R.string.rude_driver
    ),

    /**
     * _Не знает город_ *
     */
    DO_NOT_KNOW_CITY(
        id = 5,
        complaint = R.string.do_not_know_city
    )

}
