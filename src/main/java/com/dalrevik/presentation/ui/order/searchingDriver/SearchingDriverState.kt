/*
 * A closed set of states extending BaseState, where singleton objects mark outcomes that carry no
 * data and data classes carry an order, promo code, driver details or route points.
 */
package com.dalrevik.presentation.ui.order.searchingDriver

import com.dalrevik.core.states.BaseState
import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.domain.models.OrderEntity

/**
 * Being sealed, a `when` over these states can be checked for exhaustiveness.
 */
sealed class SearchingDriverState : BaseState() {
    object Loading : SearchingDriverState()
    object Success : SearchingDriverState()
    object Error : SearchingDriverState()
    object DriverSkipped : SearchingDriverState()
    object DriverIgnored : SearchingDriverState()
    object OrderCanceled : SearchingDriverState()

    data class CancelOrder(
        val order: OrderEntity
    ) : SearchingDriverState()

    data class PromoLoaded(
        val promoCode: String
    ) : SearchingDriverState()

    /**
     * Driver position arrives here as separate longitude and latitude doubles rather than a
     * LocationPoint.
     */
    data class DriverGotThisOrder(
        val driverId: Int,
        val longitude: Double,
        val latitude: Double,
        val carType: String,
        val photo: String,
        val name: String,
        val order: OrderEntity
    ) : SearchingDriverState()

    /**
     * Pairs the route's point list with the driver's own location point.
     */
    data class OSRMRouteLoaded(
        val routePoints: List<LocationPoint>,
        val driverLocationPoint: LocationPoint,
        val carType: String,
        val order: OrderEntity
    ) : SearchingDriverState()

}
