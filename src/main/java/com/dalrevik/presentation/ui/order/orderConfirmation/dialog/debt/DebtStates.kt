/*
 * Screen states for the debt dialog: a loading marker, an error with an optional message, the
 * loaded payment-method list, an add-card URL, and the debt payment's success or failure.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation.dialog.debt

import com.dalrevik.core.states.BaseState
import com.dalrevik.domain.entities.payment.PaymentMethodEntity

sealed class DebtStates : BaseState() {
    data object Loading : DebtStates()
    data class ErrorState(val message: String?) : DebtStates()
    data class CardsLoaded(val paymentMethods : List<PaymentMethodEntity>) : DebtStates()
    data class AddCardUrlLoaded(val url : String) : DebtStates()
    data object PayDebtRequestSuccessful : DebtStates()
    data object PayDebtRequestFailed : DebtStates()
}
