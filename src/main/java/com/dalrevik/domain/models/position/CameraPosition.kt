package com.dalrevik.domain.models.position

/**
 * Where the map camera points, whichever map renderer is in use.
 */
data class CameraPosition(val latitude: Double, val longitude: Double, val zoom: Float)
