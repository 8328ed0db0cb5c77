/*
 * Routes order operations either to a locally persisted OrderEntity or to the remote KotlinNewApi.
 * Remote write calls turn their request data into JSON bodies with Gson and label them
 * "application/json". Every remote call except createOrder and getFareEstimate unwraps the
 * Retrofit response to its body, so a missing response or body comes back as null. Order reads and
 * fare estimates send the language code read from resources.
 */
package com.dalrevik.data.repositories.order.impl

import android.content.Context
import com.dalrevik.R
import com.dalrevik.data.network.KotlinNewApi
import com.dalrevik.data.repositories.order.OrderRepository
import com.dalrevik.data.repositories.order.util.HashMapCreator
import com.dalrevik.domain.apimodels.ApiError
import com.dalrevik.domain.apimodels.order.Order
import com.dalrevik.domain.apimodels.order.OrderExtendedDataModel
import com.dalrevik.domain.apimodels.order.OrderResponse
import com.dalrevik.domain.apimodels.order.debt.CalculatedDebtResponse
import com.dalrevik.domain.models.FareEstimate
import com.dalrevik.domain.models.OrderEntity
import com.dalrevik.utils.SystemUtils
import com.google.gson.Gson
import java.util.HashMap
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

class OrderRepositoryImpl(
    private val newApi: KotlinNewApi,
    private val hashMapCreator: HashMapCreator,
    context: Context
) : OrderRepository {

    /**
     * Read once when the repository is built and never reassigned here, so every request sends the
     * same language.
     */
    private var languageCode: String = context.getString(R.string.locale)

    override fun getLocalOrder(): OrderEntity = OrderEntity.getInstance()

    /**
     * A null entity is ignored; the silent variants below call the entity's own silent save and
     * remove instead.
     */
    override fun saveLocalOrder(orderEntity: OrderEntity?) { orderEntity?.save() }

    override fun saveLocalOrderSilently(orderEntity: OrderEntity?) { orderEntity?.saveSilently() }

    override fun removeLocalOrderSilently(orderEntity: OrderEntity?) { orderEntity?.removeSilently() }

    override fun removeLocalOrder(orderEntity: OrderEntity?) { orderEntity?.remove() }

    /**
     * The order must not be null, because the !! throws NullPointerException before any request is
     * built; the raw Response is returned so callers can inspect the status.
     */
    override suspend fun createOrder(token: String, order: OrderEntity?, fareEstimateKey: String) =
        newApi.createOrder(
            token,
            Gson().toJson(
                hashMapCreator.makeCreateOrderRequestHashMap(order!!, fareEstimateKey)
            ).toRequestBody(),
            "application/json"
        )

    override suspend fun getOrderFromApi(token: String, id: Int) =
        newApi.getOrder(token, id, languageCode)?.body()

    override suspend fun getActiveOrderFromApi(token: String) =
        newApi.getActiveOrder(token, languageCode)?.body()

    /**
     * The position map is the whole JSON body, so a map with two entries becomes a JSON object
     * with those two keys.
     */
    override suspend fun cancelOrder(
        token: String,
        id: Int,
        reason: String?,
        passengerPosition: HashMap<String, Double>
    ) =
        newApi.cancelOrder(
            token,
            id,
            reason,
            Gson().toJson(passengerPosition).toRequestBody(),
            "application/json"
        )?.body()

    override suspend fun getExtendedOrderFromApi(token: String, id: Int) =
        newApi.getExtendedOrder(token, id, languageCode)?.body()

    /**
     * Unlike the other calls, the order id goes before the token in the argument list.
     */
    override suspend fun editOrder(token: String, orderEntity: OrderEntity) =
        newApi.editOrder(
            orderEntity.id, token,
            Gson().toJson(
                hashMapCreator.makeEditOrderRequestHashMap(orderEntity)
            ).toRequestBody(),
            "application/json"
        )?.body()

    /**
     * With Gson's default settings, map entries whose value is null are left out of the JSON, so
     * they never reach the server.
     */
    override suspend fun addRating(token: String, orderId: Int, parts: HashMap<String, Any?>) =
        newApi.addRating(
            token,
            "application/json", orderId, Gson().toJson(parts).toRequestBody()
        )?.body()

    /**
     * Optional arguments are passed through even when null, and the raw Response is returned
     * rather than its body.
     */
    override suspend fun getFareEstimate(
        token: String,
        pickUpLat: Double,
        pickUpLon: Double,
        dropOffLat: Double,
        dropOffLon: Double,
        lowPriceMarkerId: Int?,
        priceMultiplier: Double?,
        waypoints: String?
    ) = newApi.getFareEstimate(
        token,
        pickUpLat,
        pickUpLon,
        dropOffLat,
        dropOffLon,
        languageCode,
        lowPriceMarkerId,
        priceMultiplier,
        waypoints
    )

    // Uses the stored session token; an empty one is sent when none is present.
    override suspend fun calculateOrderDebt(orderId: Int) =
        newApi.calculateOrderDebt(SystemUtils.getToken() ?: "", orderId)?.body()

    /**
     * The confirmation flag is passed straight through rather than in a JSON body.
     */
    override suspend fun confirmDriverInfo(token: String, orderId: Int, status: Boolean) =
        newApi.confirmDriverInfo(
            token,
            orderId,
            status
        )?.body()
}
