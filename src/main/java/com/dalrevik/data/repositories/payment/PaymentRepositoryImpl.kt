/*
 * Implements PaymentRepository by forwarding every call to KotlinNewApi, passing the current auth
 * token as the first argument. Each method returns the raw Retrofit Response, so callers must
 * check the status code and read or parse the body themselves. When SystemUtils.getToken() returns
 * null, an empty string is sent in its place, and the request is still made.
 */
package com.dalrevik.data.repositories.payment

import com.dalrevik.data.network.KotlinNewApi
import com.dalrevik.domain.apimodels.ApiError
import com.dalrevik.domain.apimodels.payment.cards.GetAddCardUrlResponse
import com.dalrevik.domain.apimodels.payment.cards.GetCardsResponse
import com.dalrevik.domain.apimodels.payment.tips.GetDriverTipsResponse
import com.dalrevik.domain.apimodels.payment.tips.PayTipsBody
import com.dalrevik.domain.apimodels.payment.yookassa.YookassaPaymentResponse
import com.dalrevik.domain.apimodels.payment.yookassa.YoukassaCredentialsResponse
import com.dalrevik.domain.apimodels.payment.yookassa.YoukassaPaymentRequest
import com.dalrevik.domain.repository.payment.PaymentRepository
import com.dalrevik.utils.SystemUtils
import retrofit2.Response

/**
 * The api field is public, unlike the private field in the promo repository.
 */
class PaymentRepositoryImpl(val api: KotlinNewApi) : PaymentRepository {

    override suspend fun getCards(): Response<GetCardsResponse> =
        api.getCards(SystemUtils.getToken() ?: "")

    override suspend fun getAddCardUrl(): Response<GetAddCardUrlResponse> =
        api.getAddCardUrl(SystemUtils.getToken() ?: "")

    /**
     * Card actions such as select, delete, tip payment and debt payment return Response<ApiError>,
     * so callers learn the outcome from the status and error body.
     */
    override suspend fun selectCard(cardId: Int): Response<ApiError> =
        api.selectCard(SystemUtils.getToken() ?: "", cardId)

    override suspend fun deleteCard(cardId: Int): Response<ApiError> =
        api.deleteCard(SystemUtils.getToken() ?: "", cardId)

    override suspend fun getDriverTips(): Response<GetDriverTipsResponse> =
        api.getDriverTips(SystemUtils.getToken() ?: "")

    /**
     * orderId picks the order to tip, and payTipsBody is passed through unchanged.
     */
    override suspend fun payTips(orderId: Int, payTipsBody: PayTipsBody): Response<ApiError> =
        api.payTips(SystemUtils.getToken() ?: "", orderId, payTipsBody)

    override suspend fun payDebt(cardId: Int): Response<ApiError> =
        api.payDebt(SystemUtils.getToken() ?: "", cardId)

    override suspend fun getYookassaCredentials(): Response<YoukassaCredentialsResponse> =
        api.getYoukassaCredentials(SystemUtils.getToken() ?: "")

    /**
     * The request object is forwarded as is; this class does not validate it.
     */
    override suspend fun makeYookassaPayment(youkassaPaymentRequest: YoukassaPaymentRequest): Response<YookassaPaymentResponse> =
        api.makeYoukassaPayment(SystemUtils.getToken() ?: "", youkassaPaymentRequest)
}
