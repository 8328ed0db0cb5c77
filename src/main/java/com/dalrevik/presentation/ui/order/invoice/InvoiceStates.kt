/*
 * A sealed set of invoice UI states, so a when over them can be exhaustive: three data-free
 * markers, plus states carrying loaded tips, a payment status or an optional message.
 */
package com.dalrevik.presentation.ui.order.invoice

import com.dalrevik.core.states.BaseState
import com.dalrevik.domain.apimodels.payment.PaymentStatus
import com.dalrevik.domain.apimodels.payment.tips.Tip

sealed class InvoiceStates : BaseState() {
    object LoadingState : InvoiceStates()
    object CloseOrderState : InvoiceStates()
    object SuccessState : InvoiceStates()
    data class TipsWereLoaded(val data: List<Tip>) : InvoiceStates()
    data class PaymentStatusReceived(val paymentStatus: PaymentStatus) : InvoiceStates()
    /**
     * Kept apart from ErrorState, so a failed order close can be told from other errors; both
     * accept a null message.
     */
    data class FailedToCloseOrder(val message: String?) : InvoiceStates()
    data class ErrorState(val message: String?) : InvoiceStates()
}
