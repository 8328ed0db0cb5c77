/*
 * Outcome of fetching an add-card URL: either an optional error message or the URL on success.
 */
package com.dalrevik.data.usecase.payment.states

import com.dalrevik.core.states.BasePaymentState

sealed class GetAddCardUrlStates : BasePaymentState() {
    data class ErrorState(val message : String?) : GetAddCardUrlStates()
    data class SuccessState(val url : String) : GetAddCardUrlStates()
}
