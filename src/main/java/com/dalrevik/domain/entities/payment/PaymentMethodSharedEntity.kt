/*
 * Pairs a payment method kind with its card, which may be null.
 */
package com.dalrevik.domain.entities.payment

import com.dalrevik.domain.apimodels.payment.cards.Card
import com.dalrevik.utils.constants.PaymentMethods

data class PaymentMethodSharedEntity (
    val paymentType: PaymentMethods,
    val data: Card?
)
