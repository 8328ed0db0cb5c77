/*
 * Defines the states the main screen can be given, each carrying only the data that update needs:
 * payment status, map points and cars, address, order, chat credentials, feed time or driver
 * location. The data objects carry nothing and act as plain signals. All of them extend BaseState.
 */
package com.dalrevik.presentation.ui.main

import com.dalrevik.core.states.BaseState
import com.dalrevik.domain.apimodels.CarPosition
import com.dalrevik.domain.apimodels.lowPriceMarkers.FeedPoint
import com.dalrevik.domain.apimodels.payment.PaymentStatus
import com.dalrevik.domain.apimodels.profile.ProfileEntity
import com.dalrevik.domain.entities.payment.PaymentMethodSharedEntity
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.domain.models.PlaceEntity

/**
 * Because the class is sealed, a when over these states can be exhaustive without an else branch,
 * so a new subclass must be handled everywhere such a when is used.
 */
sealed class MainFragmentStates : BaseState() {
    data class PaymentStatusReceived(val paymentStatus: PaymentStatus) : MainFragmentStates()
    data class FeedPointsLoaded(val feedPoints: List<FeedPoint>) : MainFragmentStates()
    data class CarsLoaded(val cars: List<CarPosition>) : MainFragmentStates()
    data object UnauthorizedUser : MainFragmentStates()
    data class UpdatePaymentMethodInDrawer(val paymentMethodSharedEntity: PaymentMethodSharedEntity) : MainFragmentStates()
    data class AddressLoaded(val placeEntity: PlaceEntity) : MainFragmentStates()
    data class OrderLoaded(val orderEntity: OrderEntity) : MainFragmentStates()
    data class ChatTokensLoaded(val token: String, val profileEntity: ProfileEntity, val driverChat: Boolean) :
        MainFragmentStates()
    /**
     * The time is nullable, so consumers must handle a null value as well as a number.
     */
    data class FeedCalculated(val time: Double?) : MainFragmentStates()
    data class GetDriverLocationMessage(val carPosition: CarPosition) : MainFragmentStates()
    /**
     * Data objects are single instances with generated equals and toString, so equal emissions
     * compare equal.
     */
    data object OpenAddPromoScreen : MainFragmentStates()
    data object OrderRemoved : MainFragmentStates()
}
