/*
 * Declares map markers for the user's location with a bearing and for waypoints keyed by
 * WaypointTypes, removable singly or together.
 */
package com.dalrevik.core.interfaces

import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.utils.constants.WaypointTypes

interface WaypointsManager {
    fun removeAllMarkers()
    fun addUserLocationMarker(locationPoint: LocationPoint, bearing: Float)
    fun removeUserLocationMarker()
    fun addWaypointMarker(lat: Double, lon: Double, waypointType: WaypointTypes)
    fun removeWaypointMarker(waypointType: WaypointTypes)
    fun removeWaypointMarkers()
}
