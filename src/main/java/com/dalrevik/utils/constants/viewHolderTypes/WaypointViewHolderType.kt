/*
 * Pairs each waypoint row with an id and a marker drawable. Each id from 0 to 2 matches its
 * declaration order.
 */
package com.dalrevik.utils.constants.viewHolderTypes

import com.dalrevik.R

enum class WaypointViewHolderType(
    val id: Int,
    val drawableId: Int,
) {
    FIRST_INTERMEDIATE_POINT_VH(0, R.drawable.ic_new_first_waypoint_sign),
    SECOND_INTERMEDIATE_POINT_VH(1, R.drawable.ic_new_second_waypoint_sign),
    FINISH_POINT_VH(2, R.drawable.ic_new_finish_marker)
}
