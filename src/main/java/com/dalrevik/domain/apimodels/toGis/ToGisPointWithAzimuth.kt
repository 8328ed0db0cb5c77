/*
 * Waypoint that adds an integer azimuth and passes lat, long and pointType straight to ToGisPoint.
 */
package com.dalrevik.domain.apimodels.toGis

data class ToGisPointWithAzimuth(
    val lat: Double,
    val long: Double,
    val pointType: String,
    val azimuth: Int
) : ToGisPoint(lat, long, pointType)
