/*
 * Converts the caller's points into ToGis request points, fetches a route through GeoRepository,
 * and maps the reply to a GetRouteStates result. A DGIS reply is returned as is unless a simple
 * route is requested; otherwise encoded polylines are decoded into one LocationPoint list.
 */
package com.dalrevik.data.repositories.geo.useCases.impl

import com.dalrevik.data.repositories.geo.GeoRepository
import com.dalrevik.data.repositories.geo.useCases.RouteUseCase
import com.dalrevik.data.repositories.geo.useCases.states.GetRouteStates
import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.domain.apimodels.toGis.ToGisPoint
import com.dalrevik.domain.apimodels.toGis.ToGisPointType
import com.dalrevik.domain.apimodels.toGis.ToGisPointWithAzimuth
import com.google.maps.android.PolyUtil

class RouteUseCaseImpl(private val geoRepository: GeoRepository): RouteUseCase {
  override suspend fun getRoute(
    routePoints: List<LocationPoint>, 
    firstPointBearing: Int, 
    shouldReturnSimpleRoute: Boolean
  ): GetRouteStates {
    val mappedRoutePoints = routePoints.mapIndexed { index, point ->
      val pointType = if (index == routePoints.indices.first || index == routePoints.indices.last) {
        ToGisPointType.StartOrEnd.type
      } else {
        ToGisPointType.Intermediate.type
      }
      if (index == 0) {
        // Only the first point carries the azimuth; a negative bearing is shifted once by 360, so
        // -90 becomes 270.
        ToGisPointWithAzimuth(point.latitude, point.longitude, pointType, firstPointBearing.run {
          if (this < 0) this + 360 else this
        })
      } else ToGisPoint(point.latitude, point.longitude, pointType)
    }
    // A null repository result and null data both end as FailedToGetRoute.
    val routeResponse = geoRepository.getRoute(mappedRoutePoints)?.data
    
    return when {
      routeResponse == null -> GetRouteStates.FailedToGetRoute
      routeResponse.dgisResponse != null && !shouldReturnSimpleRoute -> {
        GetRouteStates.DgisRouteLoaded(routeResponse.dgisResponse)
      }
      else -> {
        routeResponse.routes?.let { encodedRoutes ->
          val decodedRoutesPoints = encodedRoutes.flatMap {
            PolyUtil.decode(it).map { point ->
              LocationPoint(point.latitude, point.longitude)
            }
          }
          GetRouteStates.OSRMRouteLoaded(decodedRoutesPoints)
        } ?: GetRouteStates.FailedToGetRoute
      }
    }
  }
}
