/*
 * Implements the order use case on top of OrderRepository, turning its HTTP-style responses into
 * sealed result states. createOrder maps success, a 401, and other errors to Success or Error,
 * reading the error code and blocking time from the JSON error body. getFareEstimate keeps only
 * loaded-or-failed. The local-order and debt methods pass straight through, and the repository is
 * the only shared state.
 */
package com.dalrevik.data.repositories.order.useCase.impl

import com.dalrevik.data.repositories.order.OrderRepository
import com.dalrevik.data.repositories.order.useCase.OrderUseCase
import com.dalrevik.data.repositories.order.useCase.states.CreateOrderStates
import com.dalrevik.data.repositories.order.useCase.states.GetFareEstimateStates
import com.dalrevik.domain.apimodels.order.debt.CalculatedDebtResponse
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.utils.constants.order.CreateOrderErrorCodes
import okhttp3.ResponseBody
import kotlin.coroutines.cancellation.CancellationException
import org.json.JSONObject

class OrderUseCaseImpl(
    private val orderRepository : OrderRepository
) : OrderUseCase {
    override suspend fun createOrder(
        token: String?,
        orderEntity: OrderEntity?,
        fareEstimateKey: String?
    ): CreateOrderStates {
        // Any throwable from the repository call other than cancellation, which is rethrown, ends the attempt with FAILED_TO_CREATE_REQUEST
        // and no blocking time.
        val response = try {
            // A null token or fare estimate key is sent as an empty string.
            orderRepository.createOrder(token.orEmpty(), orderEntity, fareEstimateKey.orEmpty())
        } catch (e : CancellationException) {
            throw e
        } catch (t : Throwable) {
            return CreateOrderStates.Error(
                CreateOrderErrorCodes.FAILED_TO_CREATE_REQUEST.errorCode,
                ""
            )
        }
        // If the repository returns null, the safe calls skip the 401 check and pass null to the
        // error parser, which gives FAILED_TO_CREATE_REQUEST with an empty blocking time.
        val body = response?.body()

        // Success
        return if (body != null && response.isSuccessful)
            CreateOrderStates.Success(body)
        else {
            // A 401 is handled before the parser runs, so its error body is never read.
            if(response?.code() == 401) {
                CreateOrderStates.Error(CreateOrderErrorCodes.NOT_AUTHORIZED.errorCode, "")
            } else {
                getResponseBodyErrorCodeAndBlockingTime(response?.errorBody())
            }
        }
    }

    /**
     * Reads error_code and description from the error body as JSON, so {"error_code": 5,
     * "description": "30"} gives Error(5, "30"). A null body or unparsable JSON keeps
     * FAILED_TO_CREATE_REQUEST and "". If error_code parses but description is missing, the parsed
     * code is kept with an empty blocking time.
     */
    private fun getResponseBodyErrorCodeAndBlockingTime(
        response: ResponseBody?
    ): CreateOrderStates {
        var errorCode: Int = CreateOrderErrorCodes.FAILED_TO_CREATE_REQUEST.errorCode
        var blockingTime = ""

        if (response != null) {
            try {
                val jsonObject = JSONObject(response.string())
                errorCode = jsonObject.getInt("error_code")
                blockingTime = jsonObject.getString("description")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return CreateOrderStates.Error(errorCode, blockingTime)
    }

    override fun getLocalOrder(): OrderEntity {
       return orderRepository.getLocalOrder()
    }

    override fun saveLocalOrderSilently(orderEntity: OrderEntity) {
        orderRepository.saveLocalOrderSilently(orderEntity)
    }

    override fun removeLocalOrderSilently(orderEntity: OrderEntity) {
        orderRepository.removeLocalOrderSilently(orderEntity)
    }

    override suspend fun calculateOrderDebt(orderId: Int): CalculatedDebtResponse? {
       return orderRepository.calculateOrderDebt(orderId)
    }

    override suspend fun getFareEstimate(
        token: String?,
        pickUpLat: Double,
        pickUpLon: Double,
        dropOffLat: Double,
        dropOffLon: Double,
        lowPriceMarkerId: Int?,
        priceMultiplier: Double?,
        waypoints: String?
    ): GetFareEstimateStates {
        // Unlike in createOrder, repository exceptions are not caught here and reach the caller.
        val response = orderRepository.getFareEstimate(
            token ?: "",
            pickUpLat,
            pickUpLon,
            dropOffLat,
            dropOffLon,
            lowPriceMarkerId,
            priceMultiplier,
            waypoints
        )
        val fareEstimate = response?.body()
        // Needs both a successful status and a non-null body; a null response, an error status or
        // a null body give FailedToLoadFareEstimate.
        return if (response?.isSuccessful == true && fareEstimate != null) {
            GetFareEstimateStates.FareEstimateLoaded(fareEstimate)
        } else {
            GetFareEstimateStates.FailedToLoadFareEstimate
        }
    }
}
