/*
 * Outcomes of a route request: a DGIS response, decoded polyline points, or failure.
 */
package com.dalrevik.data.repositories.geo.useCases.states

import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.domain.apimodels.toGis.ToGisRouteResponse

sealed class GetRouteStates {
  data class DgisRouteLoaded(val toGisRouteResponse: ToGisRouteResponse): GetRouteStates()
  data class OSRMRouteLoaded(val points: List<LocationPoint>): GetRouteStates()
  /**
   * A single shared failure value that carries no detail.
   */
  object FailedToGetRoute: GetRouteStates()
}
