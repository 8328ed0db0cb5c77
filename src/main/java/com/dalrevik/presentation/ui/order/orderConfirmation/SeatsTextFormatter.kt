/*
 * Turns a Seats value into display text by resolving its textId string resource through the
 * confirmation fragment.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation

class SeatsTextFormatter(private val confirmation: FragmentOrderConfirmation) : (Seats) -> CharSequence {
    override fun invoke(it: Seats): CharSequence {
        return confirmation.getString(it.textId)
    }
}
