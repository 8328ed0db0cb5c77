/*
 * Singleton zero-argument callback whose invoke does nothing, for places that require an action.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation

object PresentFragmentOrderNoOp : () -> Unit {
    override fun invoke() {
    }
}
