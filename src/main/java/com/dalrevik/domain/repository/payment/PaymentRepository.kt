/*
 * Declares suspend payment operations: listing, adding, selecting and deleting cards, paying debt
 * and driver tips, and fetching YooKassa credentials and making payments. Every method returns a
 * Retrofit Response, so callers read the status and body themselves. Card actions identify the
 * card by its integer id.
 */
package com.dalrevik.domain.repository.payment

import com.dalrevik.domain.apimodels.ApiError
import com.dalrevik.domain.apimodels.payment.cards.GetAddCardUrlResponse
import com.dalrevik.domain.apimodels.payment.cards.GetCardsResponse
import com.dalrevik.domain.apimodels.payment.tips.GetDriverTipsResponse
import com.dalrevik.domain.apimodels.payment.tips.PayTipsBody
import com.dalrevik.domain.apimodels.payment.yookassa.YookassaPaymentResponse
import com.dalrevik.domain.apimodels.payment.yookassa.YoukassaCredentialsResponse
import com.dalrevik.domain.apimodels.payment.yookassa.YoukassaPaymentRequest

import retrofit2.Response

interface PaymentRepository {
    suspend fun getCards(): Response<GetCardsResponse>
    suspend fun getAddCardUrl(): Response<GetAddCardUrlResponse>
    /**
     * Selecting, deleting and paying debt return ApiError bodies rather than typed data, as does
     * paying tips.
     */
    suspend fun selectCard(cardId: Int): Response<ApiError>
    suspend fun deleteCard(cardId: Int): Response<ApiError>
    suspend fun payDebt(cardId: Int): Response<ApiError>
    suspend fun getDriverTips(): Response<GetDriverTipsResponse>
    suspend fun payTips(orderId: Int, payTipsBody: PayTipsBody): Response<ApiError>
    suspend fun getYookassaCredentials(): Response<YoukassaCredentialsResponse>
    suspend fun makeYookassaPayment(youkassaPaymentRequest: YoukassaPaymentRequest): Response<YookassaPaymentResponse>
}
