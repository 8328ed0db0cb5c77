/*
 * Turns payment repository calls into state results for callers. Each method awaits one repository
 * call and reads the nullable response body. It returns a success state only when the body exists
 * and its error flag is false, and for some methods only when a required payload field is also
 * non-null; otherwise it returns an error state with a fixed message. A Throwable from the guarded
 * code becomes an error state carrying the exception message, or the fixed message when that
 * message is null. The class holds no state besides the injected repository, so the methods can be
 * called in any order.
 */
package com.dalrevik.data.usecase.payment

import com.dalrevik.core.states.BaseUseCaseStates
import com.dalrevik.data.usecase.payment.states.GetAddCardUrlStates
import com.dalrevik.data.usecase.payment.states.GetCardsStates
import com.dalrevik.data.usecase.payment.states.GetDriverTipsStates
import com.dalrevik.data.usecase.payment.states.GetYoukassaCredentialsStates
import com.dalrevik.data.usecase.payment.states.MakeYookassaPaymentStates
import com.dalrevik.domain.apimodels.payment.tips.PayTipsBody
import com.dalrevik.domain.apimodels.payment.yookassa.YoukassaPaymentRequest
import com.dalrevik.domain.repository.payment.PaymentRepository
import com.dalrevik.domain.usecase.payment.PaymentUseCase

/**
 * Each method is an independent suspend call into the repository with no shared mutable data.
 */
class PaymentUseCaseImpl(
    val repository: PaymentRepository
) : PaymentUseCase {
    override suspend fun getCards(): GetCardsStates {
        try {
            val response = repository.getCards()

            // A null response becomes a null body through the safe call, which falls through to
            // the error branch.
            val body = response?.body()
            return if (body != null && !body.error)
                // A missing data list counts as success with an empty list, so a body with error
                // false and data null yields zero cards.
                GetCardsStates.SuccessState(body.data ?: listOf())
            else
                GetCardsStates.ErrorState("Failed to get cards")
        } catch (e: Throwable) {
            // Any exception from the repository call or from reading the body ends here, because
            // Throwable is caught; e.message can be null, which is why the fixed text is the
            // fallback.
            return GetCardsStates.ErrorState(e.message ?: "Failed to get cards")
        }
    }

    override suspend fun getAddCardUrl(): GetAddCardUrlStates {
        try {
            val response = repository.getAddCardUrl()

            val body = response?.body()
            val url = body?.url
            // url is checked on its own so that SuccessState receives a non-null String; an
            // error-free body without a url still returns the error state.
            return if (body != null && !body.error && url != null)
                GetAddCardUrlStates.SuccessState(url)
            else
                GetAddCardUrlStates.ErrorState("Failed to get add card url")
        } catch (e: Throwable) {
            return GetAddCardUrlStates.ErrorState(e.message ?: "Failed to get add card url")
        }
    }

    override suspend fun selectCard(cardId: Int): BaseUseCaseStates {
        try {
            val response = repository.selectCard(cardId)

            val body = response?.body()
            // These bodies expose isError instead of error, a different response shape from the
            // list and url calls, but the success rule is the same.
            return if (body != null && !body.isError)
                BaseUseCaseStates.SuccessState
            else
                BaseUseCaseStates.ErrorState("Failed to select card")
        } catch (e: Throwable) {
            return BaseUseCaseStates.ErrorState(e.message ?: "Failed to select card")
        }
    }

    override suspend fun deleteCard(cardId: Int): BaseUseCaseStates {
        try {
            val response = repository.deleteCard(cardId)

            val body = response?.body()
            return if (body != null && !body.isError)
                BaseUseCaseStates.SuccessState
            else
                BaseUseCaseStates.ErrorState("Failed to delete card")
        } catch (e: Throwable) {
            return BaseUseCaseStates.ErrorState(e.message ?: "Failed to delete card")
        }
    }

    override suspend fun payTips(orderId: Int, payTipsBody: PayTipsBody): BaseUseCaseStates {
        try {
            val response = repository.payTips(orderId, payTipsBody)

            val body = response?.body()
            return if (body != null && !body.isError)
                BaseUseCaseStates.SuccessState
            else
                BaseUseCaseStates.ErrorState("Failed to pay tips")
        } catch (e: Throwable) {
            return BaseUseCaseStates.ErrorState(e.message ?: "Failed to pay tips")
        }
    }

    override suspend fun payDebt(cardId: Int): BaseUseCaseStates {
        try {
            val response = repository.payDebt(cardId)

            val body = response?.body()
            return if (body != null && !body.isError)
                BaseUseCaseStates.SuccessState
            else
                BaseUseCaseStates.ErrorState("Failed to pay debt")
        } catch (e: Throwable) {
            return BaseUseCaseStates.ErrorState(e.message ?: "Failed to pay debt")
        }
    }

    override suspend fun getDriverTips(): GetDriverTipsStates {
        try {
            val response = repository.getDriverTips()

            val body = response?.body()
            val list = body?.data
            // Unlike getCards, a null data list here gives the error state instead of an empty
            // success.
            return if (body != null && !body.error && list != null)
                GetDriverTipsStates.SuccessState(list)
            else
                GetDriverTipsStates.ErrorState("Failed to get cards")
        } catch (e: Throwable) {
            return GetDriverTipsStates.ErrorState(e.message ?: "Failed to get cards")
        }
    }

    override suspend fun getYoukassaCredentials(): GetYoukassaCredentialsStates {
        try {
            val response = repository.getYookassaCredentials()

            val body = response?.body()
            val credentials = body?.credentials
            // The non-null check on credentials lets the smart cast pass it to SuccessState as
            // non-null.
            return if (body != null && !body.error && credentials != null)
                GetYoukassaCredentialsStates.SuccessState(credentials)
            else
                GetYoukassaCredentialsStates.ErrorState("Failed to get credentials")
        } catch (e: Throwable) {
            return GetYoukassaCredentialsStates.ErrorState(e.message ?: "Failed to get credentials")
        }
    }

    override suspend fun makeYookassaPayment(
        paymentToken: String,
        amount: Int,
        action: String
    ): MakeYookassaPaymentStates {
        // Only the request itself is guarded; reading the body is not.
        val response = try {
            // The token, amount and action go into the request unchanged; no conversion or
            // validation happens here.
            repository.makeYookassaPayment(
                YoukassaPaymentRequest(
                    paymentToken, amount, action
                )
            )
        } catch (e: Throwable) {
            // Only failures of the repository call reach this return.
            return MakeYookassaPaymentStates.ErrorState(e.message ?: "Failed to make payment")
        }

        // A null response or a null body leads to the error state below.
        val body = response?.body()

        return if (body != null && !body.error)
            // payment and confirmation are read without null checks, and the confirmation is
            // handed to the caller as it is.
            MakeYookassaPaymentStates.SuccessState(body.payment.confirmation)
        else
            MakeYookassaPaymentStates.ErrorState("Failed to make payment")
    }
}
