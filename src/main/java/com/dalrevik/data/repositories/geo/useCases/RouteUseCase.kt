/*
 * Contract for turning ordered route points and a start bearing into a GetRouteStates result.
 */
package com.dalrevik.data.repositories.geo.useCases

import com.dalrevik.data.repositories.geo.useCases.states.GetRouteStates
import com.dalrevik.domain.apimodels.LocationPoint

interface RouteUseCase {
  suspend fun getRoute(
    routePoints: List<LocationPoint>, 
    firstPointBearing: Int, 
    shouldReturnSimpleRoute: Boolean = false): GetRouteStates
}
