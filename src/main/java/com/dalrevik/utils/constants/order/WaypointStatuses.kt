/*
 * Maps a waypoint's passed state to the integer codes 0 and 1.
 */
package com.dalrevik.utils.constants.order

enum class WaypointStatuses(val code: Int) {
    NOT_PASSED(0),
    PASSED(1)
}
