/*
 * Gson-mapped route with total distance, total duration and maneuvers. It can flatten every
 * maneuver geometry into one point list.
 */
package com.dalrevik.domain.apimodels.toGis

import com.dalrevik.domain.apimodels.LocationPoint
import com.google.gson.annotations.SerializedName

data class ToGisRoute(
    val id: String = "",
    @SerializedName("route_id")
    val routeId: String = "",
    @SerializedName("total_distance")
    val distance: Int = 0,
    @SerializedName("total_duration")
    val duration: Int = 0,
    val maneuvers: List<ToGisManeuver> = emptyList()
) {

    fun getRoutePoints(): List<LocationPoint> {
        // A maneuver with a null path or a null geometry list adds no points instead of failing.
        val toGisUpdatedManeuverList = maneuvers.flatMap {
            it.outcomingPath?.geometries?.flatMap { geometry -> geometry.routePoints }
                ?: emptyList()
        }
        // distinct() drops every repeated point, not only shared segment ends, and keeps first
        // occurrences according to LocationPoint equality.
        return toGisUpdatedManeuverList.distinct()
    }
}
