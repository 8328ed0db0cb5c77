/*
 * Decides which payment method to use from the stored choice and the user's cards, and whether the
 * stored choice must be rewritten. Cash and bonuses are kept as they are. A stored card is kept
 * only while its id is still in the list. Otherwise the card flagged selected replaces it, or cash
 * if no card is flagged.
 */
package com.dalrevik.data.usecase.payment

import com.dalrevik.domain.apimodels.payment.cards.Card
import com.dalrevik.domain.entities.payment.PaymentMethodSharedEntity
import com.dalrevik.utils.constants.PaymentMethods

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentMapper @Inject constructor() {
    /**
     * shouldUpdate is true whenever the result comes from the fallback rather than from the stored
     * choice.
     */
    data class CheckedPaymentMethod(val paymentMethodSharedEntity: PaymentMethodSharedEntity, val shouldUpdate : Boolean)

    fun checkPaymentMethod(sharedMethod : PaymentMethodSharedEntity?, cards : List<Card>) : CheckedPaymentMethod{
        if (sharedMethod == null) {
            val selectedCard = cards.find { it.selected == 1 }

            val shouldBeSet = if (selectedCard != null) PaymentMethodSharedEntity(PaymentMethods.CREDIT_CARD, selectedCard) else
                PaymentMethodSharedEntity(PaymentMethods.CASH,null)

            return CheckedPaymentMethod(shouldBeSet, true)
        }

        if (sharedMethod.paymentType == PaymentMethods.CASH)
            return CheckedPaymentMethod(PaymentMethodSharedEntity(PaymentMethods.CASH, null), false)

        if (sharedMethod.paymentType == PaymentMethods.BONUSES)
            return CheckedPaymentMethod(PaymentMethodSharedEntity(PaymentMethods.BONUSES, null), false)

        /**
         * For example, stored card id 7 with listed ids 3 and 7 keeps the stored card object, not
         * the list entry, with no update.
         */
        if (sharedMethod.data != null && (cards.find { it.id == sharedMethod.data.id} != null)) {
            return CheckedPaymentMethod(PaymentMethodSharedEntity(PaymentMethods.CREDIT_CARD, sharedMethod.data), false)
        }

        val selectedCard = cards.find { it.selected == 1 }

        val shouldBeSet = if (selectedCard != null)
            PaymentMethodSharedEntity(PaymentMethods.CREDIT_CARD, selectedCard) else
            PaymentMethodSharedEntity(PaymentMethods.CASH,null)

        return CheckedPaymentMethod(shouldBeSet, true)
    }
}
