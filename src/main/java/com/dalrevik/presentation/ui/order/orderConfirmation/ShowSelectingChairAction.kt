/*
 * Zero-argument callback that forwards each invoke to the confirmation fragment's
 * showSelectingChair.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation

class ShowSelectingChairAction(private val confirmation: FragmentOrderConfirmation) : () -> Unit {
    override fun invoke() {
        confirmation.showSelectingChair()
    }
}
