/*
 * Outcome of requesting payment credentials: an optional error message on failure, or the
 * Credentials object on success.
 */
package com.dalrevik.data.usecase.payment.states

import com.dalrevik.core.states.BasePaymentState
import com.dalrevik.domain.apimodels.payment.yookassa.Credentials

sealed class GetYoukassaCredentialsStates : BasePaymentState() {
    data class ErrorState(val message : String?) : GetYoukassaCredentialsStates()
    data class SuccessState(val credentials : Credentials) : GetYoukassaCredentialsStates()
}
