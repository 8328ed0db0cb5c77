/*
 * Screen states for the offer: loading, error, and a loaded order with its price already formatted
 * as text.
 */
package com.dalrevik.presentation.ui.order.ride.offer

import com.dalrevik.core.states.BaseState
import com.dalrevik.domain.models.OrderEntity

sealed class OfferStates : BaseState() {

    object LoadingState: OfferStates()
    data class OrderLoaded(val orderEntity: OrderEntity, val price: String): OfferStates()
    object ErrorState: OfferStates()

}
