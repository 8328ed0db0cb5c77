/*
 * Makes the find-me card in the confirmation fragment's order bottom sheet visible on every
 * invoke.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation

import com.dalrevik.utils.extensions.visible

class ShowFindMeCardAction(private val confirmation: FragmentOrderConfirmation) : (Boolean) -> Unit {
    override fun invoke(isVisibility: Boolean) {
        confirmation.binding.orderBottomSheet.findMeCard.visible()
    }
}
