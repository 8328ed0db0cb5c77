/*
 * Defines the states the ride screen can be in, each a subtype of BaseState. Most are payload-free
 * markers, while the rest carry the data they need, such as amounts, counts, a car position or a
 * route with its order.
 */
package com.dalrevik.presentation.ui.order.ride

import com.dalrevik.core.states.BaseState
import com.dalrevik.domain.apimodels.CarPosition
import com.dalrevik.domain.apimodels.LocationPoint
import com.dalrevik.domain.apimodels.toGis.ToGisRoute
import com.dalrevik.domain.models.OrderEntity

/**
 * Being sealed, all subtypes are declared here, so a when over RideState can cover every case
 * without an else branch.
 */
sealed class RideState : BaseState() {

    data class DebtLoaded(val debt: Double) : RideState()

    data object FailedToLoadDebt : RideState()

    data class CashbackLoaded(val cashback: Double) : RideState()

    data object CancelOrderState : RideState()

    data object CancelOrderImpossible : RideState()

    data object DriverInformationConfirmationError : RideState()

    data object DriverInformationConfirmed : RideState()

    data object MapMoved : RideState()

    data class UnreadNotificationsCountLoaded(val amount: Int): RideState()

    data class UnreadMessagesLoaded(val amount: Int): RideState()

    data class DriverMqttMessageReceived(val carPosition: CarPosition): RideState()

    data class DGisRouteLoaded(val route: ToGisRoute, val orderEntity: OrderEntity): RideState()

    /**
     * Unlike DGisRouteLoaded, this route arrives as two separate point lists paired with the
     * order.
     */
    data class OSRMRouteLoaded(val routePoints: List<LocationPoint>, val dashedRoutePoints: List<LocationPoint>, val orderEntity: OrderEntity): RideState()

    data object Success : RideState()

    data object LoadingState : RideState()

    /**
     * Only this failure carries a message.
     */
    data class Error(val message: String) : RideState()

    data object NoInternetState : RideState()

    data object IAmGoingOutMessageSent : RideState()
}
