/*
 * Outcome of loading the user's payment cards: an optional error message, or the card list on
 * success.
 */
package com.dalrevik.data.usecase.payment.states

import com.dalrevik.core.states.BasePaymentState
import com.dalrevik.domain.apimodels.payment.cards.Card

sealed class GetCardsStates : BasePaymentState() {
    data class ErrorState(val message : String?) : GetCardsStates()
    data class SuccessState(val cards : List<Card>) : GetCardsStates()
}
