/*
 * Declares drawing and removing simple, dotted, animated and ToGisRoute routes, a reroute check
 * for a driver location, and the nullable current points.
 */
package com.dalrevik.core.interfaces

import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.domain.apimodels.toGis.ToGisRoute

interface RoutesManager {
    fun addSimpleRoute(points: List<LocationPoint>)
    fun addDottedRoute(points: List<LocationPoint>)
    fun addDGisRoute(toGisRoute: ToGisRoute)
    fun addAnimatedSimpleRoute(points: List<LocationPoint>)
    fun removeSimpleRoute()
    fun removeDottedRoute()
    fun removeAllRoutes()
    fun shouldUpdateRoute(currentDriverLocation: LocationPoint): Boolean
    val currentRoutePoints: List<LocationPoint>?
}
