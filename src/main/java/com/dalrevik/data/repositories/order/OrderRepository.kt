/*
 * Declares the order operations: server calls that take an auth token, plus reading and writing
 * one locally stored OrderEntity. Most calls return a nullable parsed model. createOrder and
 * getFareEstimate instead return the full Retrofit Response, and rating and driver confirmation
 * report an ApiError.
 */
package com.dalrevik.data.repositories.order

import com.dalrevik.domain.apimodels.ApiError
import com.dalrevik.domain.apimodels.order.Order
import com.dalrevik.domain.apimodels.order.OrderExtendedDataModel
import com.dalrevik.domain.apimodels.order.OrderResponse
import com.dalrevik.domain.apimodels.order.debt.CalculatedDebtResponse
import com.dalrevik.domain.models.FareEstimate
import com.dalrevik.domain.models.OrderEntity

import java.util.HashMap

import retrofit2.Response

interface OrderRepository {
    /**
     * The getters return null rather than throwing when no order is available.
     */
    suspend fun getOrderFromApi(token: String, id: Int): Order?
    suspend fun getExtendedOrderFromApi(token: String, id: Int): OrderExtendedDataModel?
    suspend fun editOrder(token: String, orderEntity: OrderEntity): OrderResponse?
    suspend fun cancelOrder(
        token: String,
        id: Int,
        reason: String?,
        passengerPosition: HashMap<String, Double>
    ): OrderResponse?
    suspend fun confirmDriverInfo(
        token: String,
        orderId: Int,
        status: Boolean
    ): ApiError?
    suspend fun getActiveOrderFromApi(token: String): OrderResponse?
    suspend fun createOrder(
        token: String,
        order: OrderEntity?,
        fareEstimateKey: String
    ): Response<OrderResponse>
    /**
     * Waypoints arrive as a single String. The low-price marker and price multiplier may be null.
     */
    suspend fun getFareEstimate(
        token: String,
        pickUpLat: Double,
        pickUpLon: Double,
        dropOffLat: Double,
        dropOffLon: Double,
        lowPriceMarkerId : Int?,
        priceMultiplier : Double?,
        waypoints: String?
    ): Response<FareEstimate>
    /**
     * Unlike the API getters, the local order is returned as non-null.
     */
    fun getLocalOrder(): OrderEntity
    fun saveLocalOrder(orderEntity: OrderEntity?)
    suspend fun addRating(
        token: String,
        orderId: Int,
        parts: HashMap<String, Any?>
    ): ApiError?
    suspend fun calculateOrderDebt(orderId: Int): CalculatedDebtResponse?
    fun saveLocalOrderSilently(orderEntity: OrderEntity?)
    /**
     * Each save and remove has a silent variant alongside the plain one. All of them take a
     * nullable entity.
     */
    fun removeLocalOrderSilently(orderEntity: OrderEntity?)
    fun removeLocalOrder(orderEntity: OrderEntity?)
}
