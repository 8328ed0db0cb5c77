/*
 * Result of creating an order: the order response, or an error code with a blocking-time string.
 */
package com.dalrevik.data.repositories.order.useCase.states

import com.dalrevik.domain.apimodels.order.OrderResponse

sealed class CreateOrderStates {
    data class Error(val errorCode : Int, val blockingTime : String) : CreateOrderStates()
    data class Success(val orderResponse: OrderResponse) : CreateOrderStates()
}
