/*
 * Open Gson-mapped waypoint with latitude serialized as y and longitude as x. Type defaults to the
 * stop marker.
 */
package com.dalrevik.domain.apimodels.toGis

import com.google.gson.annotations.SerializedName

open class ToGisPoint(
    @SerializedName("y")
    val latitude: Double,
    @SerializedName("x")
    val longitude: Double,
    val type: String = ToGisPointType.StartOrEnd.type
)
