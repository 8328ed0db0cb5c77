/*
 * Maps waypoint roles to the wire strings stored in ToGisPoint.type.
 */
package com.dalrevik.domain.apimodels.toGis

enum class ToGisPointType(val type: String) {
    StartOrEnd("stop"),
    Intermediate("pref")
}
