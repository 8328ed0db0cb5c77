/*
 * Declares the customer app's Retrofit calls: login and profile, address lookup and geocoding,
 * orders and fares, cards, debts, tips and payments, promo codes and referral statistics, store
 * items, chat and MQTT tokens, and version checks. Most calls pass the raw token string in a
 * customerToken header. getTransaction and getNewsItem send it as Authorization instead, and
 * setDeviceInfo and updateProfile take a whole header map. Paths without a leading slash resolve
 * under the base URL's path, while paths starting with a slash replace that path and hang off the
 * host root. Every call except makeWithdrawRequest returns a Response, so HTTP error statuses
 * arrive as unsuccessful Responses rather than exceptions.
 */
package com.dalrevik.data.network

import com.dalrevik.domain.apimodels.ApiError
import com.dalrevik.domain.apimodels.Geocodes
import com.dalrevik.domain.apimodels.address.AddressResponse
import com.dalrevik.domain.apimodels.auth.LoginResponse
import com.dalrevik.domain.apimodels.auth.SubmitCode
import com.dalrevik.domain.apimodels.balance.WithdrawalBalanceResponse
import com.dalrevik.domain.apimodels.chat.news.NewsItemResponse
import com.dalrevik.domain.apimodels.checkPhoneNumber.CheckPhoneNumResponse
import com.dalrevik.domain.apimodels.checkVersion.VersionResponse
import com.dalrevik.domain.apimodels.cities.AllCitiesResponse
import com.dalrevik.domain.apimodels.connpay.ConnpayAuthTokenResponse
import com.dalrevik.domain.apimodels.geocoder.GeocoderResponse
import com.dalrevik.domain.apimodels.geocoder.GeocoderReverseResponse
import com.dalrevik.domain.apimodels.lowPriceMarkers.GetFeedPointsResponse
import com.dalrevik.domain.apimodels.order.Order
import com.dalrevik.domain.apimodels.order.OrderExtendedDataModel
import com.dalrevik.domain.apimodels.order.OrderResponse
import com.dalrevik.domain.apimodels.order.OrderUserIdsResponse
import com.dalrevik.domain.apimodels.order.debt.CalculatedDebtResponse
import com.dalrevik.domain.apimodels.payment.Transaction
import com.dalrevik.domain.apimodels.payment.cards.GetAddCardUrlResponse
import com.dalrevik.domain.apimodels.payment.cards.GetCardsResponse
import com.dalrevik.domain.apimodels.payment.tips.GetDriverTipsResponse
import com.dalrevik.domain.apimodels.payment.tips.PayTipsBody
import com.dalrevik.domain.apimodels.payment.yookassa.YookassaPaymentResponse
import com.dalrevik.domain.apimodels.payment.yookassa.YoukassaCredentialsResponse
import com.dalrevik.domain.apimodels.payment.yookassa.YoukassaPaymentRequest
import com.dalrevik.domain.apimodels.promo.PromoCode
import com.dalrevik.domain.apimodels.pushSettings.PushSettingsRequest
import com.dalrevik.domain.apimodels.pushSettings.PushSettingsResponse
import com.dalrevik.domain.apimodels.route.GetRouteResponse
import com.dalrevik.domain.apimodels.store.items.StoreItemsResponse
import com.dalrevik.domain.apimodels.store.purchased.ItemPurchasedResponse
import com.dalrevik.domain.apimodels.store.purchased.PurchasedStoreItemsResponse
import com.dalrevik.domain.apimodels.tariffs.Tariffs
import com.dalrevik.domain.apimodels.toGis.ToGisRouteRequest
import com.dalrevik.domain.apimodels.tokens.ChatTokensResponse
import com.dalrevik.domain.apimodels.tokens.MqttTokenResponse
import com.dalrevik.domain.models.CarPositions
import com.dalrevik.domain.models.FareEstimate
import com.dalrevik.domain.models.promo.chart.PromoChartsEntity
import com.dalrevik.domain.models.promo.levels.PromoLevelModel
import com.dalrevik.domain.models.promo.referrals.ReferralDetailsResponse
import com.dalrevik.domain.models.promo.referrals.ReferralUsersEntity
import com.dalrevik.domain.models.promo.referrals.ReferralsGlobalTopResponse
import com.dalrevik.domain.models.promo.stats.StatisticsOfReferralsEntity
import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * интрефейс общения с api на Kotlin
 */
interface KotlinNewApi {

    /**
     * Returns SubmitCode, the same type that submitCode and updateProfile return, so the profile
     * is read into one shared model.
     */
    @GET("user/customer/me")
    suspend fun getProfile(
        @Header("customerToken") token: String,
        @Query("language") language: String,
    ): Response<SubmitCode>

    /**
     * Sends a caller-built body with no token header. Retrofit uses the explicit Content-Type
     * header value as the body's media type, replacing whatever requestBody itself declares, and a
     * malformed value makes the call throw.
     */
    @POST("user/customer/login")
    suspend fun login(
        @Body body: RequestBody,
        @Query("type") type: String,
        @Header("Content-Type") contentType: String,
    ): Response<LoginResponse>


    /**
     * Results are scoped by cityId and weighted by a position. The coordinates here are Float,
     * whereas getNearestCity and getNearestCars use Double, so they carry only about seven
     * significant digits.
     */
    @GET("address/autocomplete")
    suspend fun getAutocompleteAddress(
        @Header("customerToken") token: String,
        @Query("text") text: String,
        @Query("cityId") cityId: Int,
        @Query("latitude") latitude: Float,
        @Query("longitude") longitude: Float
    ): Response<AddressResponse>

    /**
     * Reads the customer's current order. getOrder and getExtendedOrder read a specific order by
     * path id and return different models.
     */
    @GET("order/active/customer")
    suspend fun getActiveOrder(
        @Header("customerToken") token: String,
        @Query("language") language: String,
    ): Response<OrderResponse>

    @GET("order/get/{id}")
    suspend fun getOrder(
        @Header("customerToken") token: String,
        @Path("id") id: Int,
        @Query("language") language: String,
    ): Response<Order>

    @GET("order/get-extended/{id}")
    suspend fun getExtendedOrder(
        @Header("customerToken") token: String,
        @Path("id") id: Int,
        @Query("language") language: String,
    ): Response<OrderExtendedDataModel>

    @PUT("order/cancel-customer/{id}")
    suspend fun cancelOrder(
        @Header("customerToken") token: String,
        @Path("id") id: Int,
        @Query("cancelation_reason") reason: String?,
        @Body requestBody: RequestBody,
        @Header("Content-Type") contentType: String,
    ): Response<OrderResponse>

    /**
     * The leading slash makes this path resolve from the host root, so any path segment in the
     * base URL is ignored for this call.
     */
    @GET("/user/city/all")
    suspend fun getAllCities(
        @Header("customerToken") token: String,
    ): Response<AllCitiesResponse>

    /**
     * Arguments are positional with longitude first, the reverse of getNearestCars. Both are
     * Double, so swapping them compiles and queries the wrong place.
     */
    @GET("order/city/nearby")
    suspend fun getNearestCity(
        @Header("customerToken") token: String,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
    ): Response<Geocodes>

    /**
     * The language argument is sent under the query name locale, unlike the language query the
     * other calls use.
     */
    @GET("user/service/drive-tariffs")
    suspend fun getTariffs(
        @Header("customerToken") token: String,
        @Query("cityId") cityId: Int,
        @Query("locale") language: String,
    ): Response<Tariffs>

    /**
     * Uses the short query names lat and lon, with latitude as the first coordinate argument.
     */
    @GET("order/drivers/nearby")
    suspend fun getNearestCars(
        @Header("customerToken") token: String,
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
    ): Response<CarPositions>

    /**
     * The path id comes before the token here, unlike the other order calls. Callers must follow
     * this parameter order.
     */
    @PUT("order/edit/{orderId}")
    suspend fun editOrder(
        @Path("orderId") orderId: Int,
        @Header("customerToken") token: String,
        @Body requestBody: RequestBody,
        @Header("Content-Type") contentType: String,
    ): Response<OrderResponse>

    /**
     * Debt is calculated per order, while payDebt pays the current debt by card id and sends no
     * amount or order id.
     */
    @GET("payment-v2/order/{order_id}/calculate-current-debt")
    suspend fun calculateOrderDebt(
        @Header("customerToken") token: String,
        @Path("order_id") orderId: Int,
    ): Response<CalculatedDebtResponse>

    @GET("payment-v2/order/driver-tips")
    suspend fun getDriverTips(
        @Header("customerToken") token: String,
    ): Response<GetDriverTipsResponse>

    @JvmSuppressWildcards
    @FormUrlEncoded
    @POST("user/customer/submit-code")
    suspend fun submitCode(
        @FieldMap parts: HashMap<String, String>
    ): Response<SubmitCode>

    @GET("payment-v2/user/cards")
    suspend fun getCards(
        @Header("customerToken") token: String
    ): Response<GetCardsResponse>

    @GET("payment-v2/user/card-url")
    suspend fun getAddCardUrl(
        @Header("customerToken") token: String
    ): Response<GetAddCardUrlResponse>

    /**
     * Resolves from the host root because of the leading slash. Like selectCard and payDebt, a
     * successful body is also parsed into ApiError.
     */
    @DELETE("/payment-v2/user/card/{cardId}")
    suspend fun deleteCard(
        @Header("customerToken") token: String,
        @Path("cardId") cardId: Int
    ): Response<ApiError>

    @PUT("payment-v2/user/card/{cardId}/select")
    suspend fun selectCard(
        @Header("customerToken") token: String,
        @Path("cardId") cardId: Int
    ): Response<ApiError>

    @POST("payment-v2/user/card/{cardId}/pay-current-debt")
    suspend fun payDebt(
        @Header("customerToken") token: String,
        @Path("cardId") cardId: Int
    ): Response<ApiError>

    /**
     * Writes the settings as a converted PushSettingsRequest. getPushSettings reads them back from
     * the same path as a PushSettingsResponse.
     */
    @PUT("payment-v2/push-settings")
    suspend fun updatePushSettings(
        @Header("customerToken") token: String,
        @Body body: PushSettingsRequest
    ): Response<ApiError>

    @GET("payment-v2/push-settings")
    suspend fun getPushSettings(
        @Header("customerToken") token: String,
    ): Response<PushSettingsResponse>

    @GET("payment-v2/promo")
    suspend fun getPromoCode(
        @Header("customerToken") token: String,
        @Query("language") language: String
    ): Response<PromoCode>

    /**
     * The promo code travels in the URL query, as it does in addPromo, which POSTs with no body at
     * all.
     */
    @GET("payment-v2/promo/is-valid")
    suspend fun isPromoValid(
        @Header("customerToken") token: String,
        @Query("code") promoCode: String
    ): Response<ApiError>

    @POST("payment-v2/promo")
    suspend fun addPromo(
        @Header("customerToken") token: String,
        @Query("code") promoCode: String
    ): Response<ApiError>

    /**
     * Sends a RequestBody with no explicit Content-Type header, so the media type declared on the
     * body itself is used.
     */
    @PUT("payment-v2/promo/change")
    suspend fun changePromoCode(
        @Header("customerToken") token: String,
        @Body body: RequestBody
    ): Response<ApiError>

    /**
     * The fixed platform=android query in the path is kept and language is appended, giving for
     * example user/customer/me?platform=android&language=en.
     */
    @DELETE("user/customer/me?platform=android")
    suspend fun deleteProfile(
        @Header("customerToken") token: String,
        @Query("language") language: String
    ): Response<ApiError>

    /**
     * The three nullable parameters are omitted when null. With all three null, the URL carries
     * only the four coordinates and language, and waypoints is passed as one preformatted string.
     */
    @GET("order/fare-estimate")
    suspend fun getFareEstimate(
        @Header("customerToken") token: String,
        @Query("pickUpLat") pickUpLat: Double,
        @Query("pickUpLon") pickUpLon: Double,
        @Query("dropOffLat") dropOffLat: Double,
        @Query("dropOffLon") dropOffLon: Double,
        @Query("language") language: String,
        @Query("lowPriceMarkerId") lowPriceMarkerId: Int?,
        @Query("priceMultiplier") priceMultiplier: Double?,
        @Query("waypoints") waypoints: String?
    ): Response<FareEstimate>

    /**
     * Resolves from the host root, and like address autocomplete it takes Float coordinates.
     */
    @GET("/order/low-price-markers")
    suspend fun getFeedPoints(
        @Header("customerToken") token: String,
        @Query("latitude") latitude: Float,
        @Query("longitude") longitude: Float
    ): Response<GetFeedPointsResponse>

    /**
     * Reports an app opening at a position. The body is parsed as ApiError, like the other action
     * calls.
     */
    @POST("order/app/activity/opened")
    suspend fun appOpened(
        @Header("customerToken") token: String,
        @Query("latitude") latitude: Float,
        @Query("longitude") longitude: Float,
    ): Response<ApiError>

    /**
     * Fetches details by a string id rather than by position. getAddressByLatLon is the
     * coordinate-based lookup.
     */
    @GET("address/details")
    suspend fun getGeocoder(
        @Header("customerToken") token: String,
        @Query("id") id: String
    ): Response<GeocoderResponse>

    /**
     * lan is the latitude argument. Longitude comes first positionally, and cityId scopes the
     * reverse lookup.
     */
    @GET("address/reverse")
    suspend fun getAddressByLatLon(
        @Header("customerToken") token: String,
        @Query("longitude") lon: Double,
        @Query("latitude") lan: Double,
        @Query("cityId") cityId: Int,
    ): Response<GeocoderReverseResponse>

    /**
     * Keeps platform=android from the path, and Retrofit applies the explicit Content-Type to the
     * caller-built body.
     */
    @POST("order/create?platform=android")
    suspend fun createOrder(
        @Header("customerToken") token: String,
        @Body body: RequestBody,
        @Header("Content-Type") contentType: String,
    ): Response<OrderResponse>

    /**
     * Sends the token as Authorization, not customerToken, so the caller must pass the value that
     * header expects. Transactions page by offset.
     */
    @GET("payment-v2/customer/transactions")
    suspend fun getTransaction(
        @Header("Authorization") token: String,
        @Query("offset") offset: Int,
        @Query("language") language: String
    ): Response<Transaction>

    /**
     * All the referral statistics calls use leading-slash paths and resolve from the host root.
     */
    @GET("/payment-v2/referral/statistics")
    suspend fun getReferralsStatistics(
        @Header("customerToken") token: String
    ): Response<StatisticsOfReferralsEntity>

    @GET("/payment-v2/referral/levels-statistics")
    suspend fun getReferralsLevels(
        @Header("customerToken") token: String
    ): Response<PromoLevelModel>

    /**
     * Shares its path with getTopReferralUsers. This variant sends only sort, with no paging
     * parameters.
     */
    @GET("/payment-v2/referral/users")
    suspend fun getReferralUsers(
        @Header("customerToken") token: String,
        @Query("sort") sort: String
    ): Response<ReferralUsersEntity>

    @GET("/payment-v2/referral/chart")
    suspend fun getReferralsCharts(
        @Header("customerToken") token: String
    ): Response<PromoChartsEntity>

    /**
     * Another call that sends its token as Authorization rather than customerToken.
     */
    @GET("/user-v2/news/{id}")
    suspend fun getNewsItem(
        @Header("Authorization") token: String,
        @Path("id") itemId: Int
    ): Response<NewsItemResponse>

    @GET("payment-v2/referral/user/{id}")
    suspend fun getReferralUserDetails(
        @Header("customerToken") token: String,
        @Path("id") userId: Int
    ): Response<ReferralDetailsResponse>

    /**
     * The paged form of getReferralUsers. For example, offset 0 and limit 10 ask for the first ten
     * users in the given sort order.
     */
    @GET("/payment-v2/referral/users")
    suspend fun getTopReferralUsers(
        @Header("customerToken") token: String,
        @Query("sort") sort: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Response<ReferralUsersEntity>

    @GET("/payment-v2/referral/top-users")
    suspend fun getReferralsGlobalTop(
        @Header("customerToken") token: String
    ): Response<ReferralsGlobalTopResponse>

    /**
     * The route request is a typed ToGisRouteRequest body, serialized by the converter rather than
     * a prebuilt RequestBody.
     */
    @POST("/order/customer/route")
    suspend fun getRoute(
        @Header("customerToken") token: String,
        @Body request: ToGisRouteRequest
    ): Response<GetRouteResponse>

    /**
     * Tips are posted against an order id in the path, with the tip details converted from
     * PayTipsBody.
     */
    @POST("payment-v2/order/{orderId}/driver-tips")
    suspend fun payTips(
        @Header("customerToken") token: String,
        @Path("orderId") orderId: Int,
        @Body payTipsBody: PayTipsBody
    ): Response<ApiError>

    @GET("payment-v2/connpay/credentials")
    suspend fun getAuthTokenForConnpay(
        @Header("customerToken") token: String
    ): Response<ConnpayAuthTokenResponse>

    @GET("user-v2/customer/chat/jwt")
    suspend fun getChatTokens(
        @Header("customerToken") token: String
    ): Response<ChatTokensResponse>

    /**
     * The credentials call and makeYoukassaPayment below both use leading-slash paths that resolve
     * from the host root.
     */
    @GET("/payment-v2/yookassa/sdk/credentials")
    suspend fun getYoukassaCredentials(
        @Header("customerToken") token: String
    ): Response<YoukassaCredentialsResponse>

    @POST("/payment-v2/yookassa/sdk/payment")
    suspend fun makeYoukassaPayment(
        @Header("customerToken") token: String,
        @Body youkassaPaymentBody: YoukassaPaymentRequest
    ): Response<YookassaPaymentResponse>

    /**
     * The explicit Content-Type precedes the path id in the parameter list, and Retrofit applies
     * it to the rating body.
     */
    @POST("order/driver/rating/{orderId}")
    suspend fun addRating(
        @Header("customerToken") token: String,
        @Header("Content-Type") contentType: String,
        @Path("orderId") id: Int,
        @Body body: RequestBody
    ): Response<ApiError>


    @GET("payment-v2/withdrawal/balance")
    suspend fun getWithdrawalBalance(
        @Header("customerToken") token: String
    ): Response<WithdrawalBalanceResponse>

    /**
     * destinationId and a Float amount go in the query. For example, 12.5f is sent as amount=12.5.
     */
    @POST("payment-v2/bonus/share")
    suspend fun shareCoins(
        @Header("customerToken") token: String,
        @Query("destinationId") destinationId: Int,
        @Query("amount") amount: Float
    ): Response<ApiError>

    /**
     * With no declared return type, this suspend call returns Unit, and Retrofit throws an
     * HttpException on a non-2xx status instead of returning it. The email and name are sent in
     * the URL query.
     */
    @POST("/payment-v2/withdrawal/request")
    suspend fun makeWithdrawRequest(
        @Header("customerToken") token: String,
        @Query("amount") amount: Float,
        @Query("email") email: String,
        @Query("name") name: String
    )

    /**
     * Maps an order id to an OrderUserIdsResponse through the order-chat path.
     */
    @GET("order/order-chat/{id}")
    suspend fun getUserIdsFromOrder(
        @Header("customerToken") token: String,
        @Path("id") orderId: Int,
    ): Response<OrderUserIdsResponse>

    @GET("/user-v2/promos")
    suspend fun getStoreItems(
        @Header("customerToken") token: String
    ): Response<StoreItemsResponse>

    @GET("/user-v2/customer/promos")
    suspend fun getPurchasedStoreItems(
        @Header("customerToken") token: String
    ): Response<PurchasedStoreItemsResponse>

    /**
     * Buys a store item by its service id in the path, from the host root. The result is an
     * ItemPurchasedResponse rather than ApiError.
     */
    @POST("/payment-v2/promo/{service_id}/buy-item")
    suspend fun buyStoreItem(
        @Header("customerToken") token: String,
        @Path("service_id") serviceId: Int
    ): Response<ItemPurchasedResponse>

    @GET("user/customer/mqtt/jwt")
    suspend fun getMqttToken(
        @Header("customerToken") token: String
    ): Response<MqttTokenResponse>

    /**
     * Each map entry becomes one request header, so the token header, and any Content-Type for the
     * body, must be placed in the map by the caller. updateProfile works the same way.
     */
    @PUT("user/customer/app-info")
    suspend fun setDeviceInfo(
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestBody
    ): Response<ApiError>

    @PUT("user/customer/profile/update")
    suspend fun updateProfile(
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestBody
    ): Response<SubmitCode>

    /**
     * The phone number is sent in the URL query rather than in a body.
     */
    @GET("user/find")
    suspend fun checkNumber(
        @Header("customerToken") token: String,
        @Query("phoneNumber") phoneNumber: String
    ): Response<CheckPhoneNumResponse>

    /**
     * Sends no token at all. The version code and platform string are caller-supplied query
     * values.
     */
    @GET("user-v2/customer/check-version")
    suspend fun getVersionStatus(
        @Query("code") versionCode: Int,
        @Query("platform") platform: String
    ): Response<VersionResponse>

    /**
     * The Boolean status is written into the query as true or false.
     */
    @POST("order/driver-info-check/{orderId}")
    suspend fun confirmDriverInfo(
        @Header("customerToken") token: String,
        @Path("orderId") orderId: Int,
        @Query("status") status: Boolean,
    ): Response<ApiError>
}
