/*
 * Models the outcome of a payment attempt as either an error with a nullable message or a success
 * holding a nullable confirmation.
 */
package com.dalrevik.data.usecase.payment.states

import com.dalrevik.core.states.BasePaymentState
import com.dalrevik.domain.apimodels.payment.yookassa.YoukassaConfirmation

sealed class MakeYookassaPaymentStates : BasePaymentState() {
    data class ErrorState(val message: String?) : MakeYookassaPaymentStates()
    data class SuccessState(val confirmation: YoukassaConfirmation?) : MakeYookassaPaymentStates()
}
