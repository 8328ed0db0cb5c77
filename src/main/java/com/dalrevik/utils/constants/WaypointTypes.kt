package com.dalrevik.utils.constants

import com.dalrevik.R

/**
 * _Типы точек_ *
 */
enum class WaypointTypes(val id: Int, val drawableId: Int) {

    /**
     * _Начальная точка_ *
     */
    START_POINT(
        id = 0,
        drawableId = R.drawable.ic_new_start_marker_purple
    ),

    /**
     * _Первая промежуточная точка_ *
     */
    FIRST_INTERMEDIATE_POINT(
        id = 1,
        drawableId = R.drawable.ic_new_first_waypoint_marker
    ),

    /**
     * _Вторая промежуточная точка_ *
     */
    SECOND_INTERMEDIATE_POINT(
        id = 2,
        drawableId = R.drawable.ic_new_second_waypoint_marker
    ),

    /**
     * _Конечная точка_ *
     */
    FINISH_POINT(
        id = 3,
        drawableId = R.drawable.ic_new_finish_marker
    ),

    /**
     * _Последняя точка прошлого заказа водителя_ *
     */
    PREVIOUS_DRIVER_ORDER_FINISH_POINT(
        id = 4,
        drawableId = R.drawable.ic_previous_order_point_marker
    )

}
