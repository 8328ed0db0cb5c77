/*
 * A sealed set of UI states for the order confirmation screen, all extending BaseState.
 * Payload-free outcomes are data objects and outcomes that carry values are data classes, so an
 * exhaustive when can handle every state with no else branch.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation

import com.dalrevik.core.states.BaseState
import com.dalrevik.domain.apimodels.ApiError

sealed class OrderConfirmationState : BaseState() {
    data object LoadingState : OrderConfirmationState()

    data class OrderNotCreated(
        val errorCode: Int,
        val description: String
    ) : OrderConfirmationState()

    /**
     * The result is nullable, so a fine order can arrive with no ApiError attached.
     */
    data class OrderFine(val result: ApiError?) : OrderConfirmationState()

    data object FailedToCheckLastCharge : OrderConfirmationState()

    data object FailedToGetAddCardUrl : OrderConfirmationState()

    data object LoadingAddCardUrl : OrderConfirmationState()

    data object ToSearchFragmentState : OrderConfirmationState()

    data object Success : OrderConfirmationState()

    data object Logout : OrderConfirmationState()

    /**
     * shouldShowDebtDialog defaults to false, so a caller that passes only url and
     * shouldShowPayments gets no debt dialog.
     */
    data class AddCardUrlLoaded(
        val url: String,
        val shouldShowPayments: Boolean,
        val shouldShowDebtDialog: Boolean = false
    ) : OrderConfirmationState()

    data object ToPaymentActivity : OrderConfirmationState()

    data class UnreadNotificationsCountLoaded(val amount: Int) : OrderConfirmationState()

    data class CashbackLoaded(val cashback: Double) : OrderConfirmationState()

    data class ErrorState(val error: String?) : OrderConfirmationState()
}
