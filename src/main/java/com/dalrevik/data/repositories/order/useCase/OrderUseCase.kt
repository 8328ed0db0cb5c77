/*
 * Declares the order operations callers use: creating an order and fetching a fare estimate, each
 * reported as a sealed result state, plus reading, saving and removing a locally kept order and
 * calculating an order's debt, which may come back null.
 */
package com.dalrevik.data.repositories.order.useCase

import com.dalrevik.data.repositories.order.useCase.states.CreateOrderStates
import com.dalrevik.data.repositories.order.useCase.states.GetFareEstimateStates
import com.dalrevik.domain.apimodels.order.debt.CalculatedDebtResponse
import com.dalrevik.domain.models.OrderEntity

interface OrderUseCase {
    /**
     * In OrderUseCaseImpl, failures come back as an Error state with a code rather than as an
     * exception, except cancellation.
     */
    suspend fun createOrder(
        token: String?,
        orderEntity: OrderEntity?,
        fareEstimateKey: String?
    ) : CreateOrderStates
    fun getLocalOrder() : OrderEntity
    fun saveLocalOrderSilently(orderEntity: OrderEntity)
    fun removeLocalOrderSilently(orderEntity: OrderEntity)
    suspend fun calculateOrderDebt(
        orderId : Int
    ) : CalculatedDebtResponse?
    suspend fun getFareEstimate(
        token: String?,
        pickUpLat: Double,
        pickUpLon: Double,
        dropOffLat: Double,
        dropOffLon: Double,
        lowPriceMarkerId: Int?,
        priceMultiplier: Double?,
        waypoints: String?
    ): GetFareEstimateStates
}
