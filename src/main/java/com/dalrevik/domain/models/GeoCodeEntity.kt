package com.dalrevik.domain.models

/**
 * A point of the nearest city's area (order/city/nearby); the points together form its polygon.
 */
data class GeoCodeEntity(val cityId: Int, val latitude: Double, val longitude: Double)
