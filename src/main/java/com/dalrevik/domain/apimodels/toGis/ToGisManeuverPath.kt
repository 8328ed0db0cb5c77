/*
 * Gson-mapped outgoing path of a maneuver. Geometries is nullable, so readers must handle null as
 * well as the one-geometry default.
 */
package com.dalrevik.domain.apimodels.toGis

import com.google.gson.annotations.SerializedName

data class ToGisManeuverPath(
    val distance: Int = 0,
    val duration: Int = 0,
    val names: List<String> = emptyList(),
    @SerializedName("geometry")
    val geometries: List<ToGisGeometry>? = listOf(ToGisGeometry())
)
