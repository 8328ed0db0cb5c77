/*
 * Pairs each payment option row with an integer id from 0 to 3, a string resource for its label
 * and a drawable resource for its image.
 */
package com.dalrevik.utils.constants.viewHolderTypes

import com.dalrevik.R

enum class PaymentMethodViewHolderType(
    val id : Int,
    val text : Int,
    val addingImage: Int
) {
    /**
     * Here each id equals the entry's ordinal.
     */
    ADD_CARD_VH(0, R.string.add_card, R.drawable.ic_add_purple),
    CARD_VH(1, R.string.payment_by_credit_card, R.drawable.ic_checked_card),
    CASH_VH(2, R.string.by_cash, R.drawable.ic_wallet),
    BONUSES_VH(3, R.string.payment_by_bonus, R.drawable.ic_bonus_payment_image)
}
