/*
 * Closed set of screen states: loading and success carry nothing, an error carries a nullable
 * message, and an order update carries the server's returned order.
 */
package com.dalrevik.presentation.ui.order.chooseOnMap

import com.dalrevik.core.states.BaseState
import com.dalrevik.domain.models.OrderEntity

sealed class ChooseOnMapStates: BaseState() {
    object LoadingState: ChooseOnMapStates()
    object SuccessState: ChooseOnMapStates()
    data class ErrorState(val message: String?): ChooseOnMapStates()
    data class OrderUpdated(val orderEntity: OrderEntity): ChooseOnMapStates()
}
