/*
 * Declares the suspend payment operations for the presentation layer: saved cards, debt, driver
 * tips, adding a card and Yookassa payments. Each call returns a state object instead of a raw
 * model. That object is either the shared BaseUseCaseStates or a states type specific to the
 * operation, so callers branch on the state rather than check for null.
 */
package com.dalrevik.domain.usecase.payment

import com.dalrevik.core.states.BaseUseCaseStates
import com.dalrevik.data.usecase.payment.states.GetAddCardUrlStates
import com.dalrevik.data.usecase.payment.states.GetCardsStates
import com.dalrevik.data.usecase.payment.states.GetDriverTipsStates
import com.dalrevik.data.usecase.payment.states.GetYoukassaCredentialsStates
import com.dalrevik.data.usecase.payment.states.MakeYookassaPaymentStates
import com.dalrevik.domain.apimodels.payment.tips.PayTipsBody

interface PaymentUseCase {
    suspend fun deleteCard(cardId: Int): BaseUseCaseStates

    suspend fun getCards(): GetCardsStates

    suspend fun selectCard(cardId: Int): BaseUseCaseStates

    suspend fun payDebt(cardId: Int): BaseUseCaseStates

    suspend fun getDriverTips(): GetDriverTipsStates

    suspend fun payTips(orderId: Int, payTipsBody: PayTipsBody): BaseUseCaseStates

    suspend fun getAddCardUrl(): GetAddCardUrlStates

    suspend fun getYoukassaCredentials(): GetYoukassaCredentialsStates

    suspend fun makeYookassaPayment(
        paymentToken: String,
        amount: Int,
        action: String
    ): MakeYookassaPaymentStates
}
