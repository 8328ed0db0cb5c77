package com.dalrevik.domain.apimodels

/**
 * A point on a route or the map.
 */
data class LocationPoint(val latitude: Double, val longitude: Double)
