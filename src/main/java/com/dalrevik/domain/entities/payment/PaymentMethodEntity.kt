/*
 * Pairs an optional card with its row type and selection flag, and derives display values from
 * that card. When no card is attached, the getters return an empty string or a default resource.
 */
package com.dalrevik.domain.entities.payment

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dalrevik.R
import com.dalrevik.domain.apimodels.payment.cards.Card
import com.dalrevik.utils.constants.CardTypes
import com.dalrevik.utils.constants.viewHolderTypes.PaymentMethodViewHolderType

data class PaymentMethodEntity(
    val viewHolderType: PaymentMethodViewHolderType,
    val data: Card? = null,
    var selected: Boolean = false
) {
    fun getCardExpirationDate(): String = data?.let {
        "${data.cardExpirationMonth}/${data.cardExpirationYear}"
    } ?: ""

    /**
     * With type "Visa" and number ending 5678, non-full gives "Visa **** 5678" and full gives
     * "**** **** **** 5678". A number shorter than four digits drops the trailing digits.
     */
    fun getCardInUIFormat(full: Boolean): String = data?.let {
        with(data.cardNumber) {
            val typeToUse = if (full) "" else data.cardType
            val emptySpace = if (full) "" else " "
            val firstPartFormat = if (full) "**** **** " else ""
            val lastCardDigits = if (length >= 4) substring(length - 4) else ""

            "$typeToUse$emptySpace**** $firstPartFormat$lastCardDigits"
        }
    } ?: ""

    /**
     * Finds the CardTypes entry whose type matches the card's type; a missing card or unmatched
     * type gets a fixed green color.
     */
    @ColorRes
    fun getCardBackgroundColorResource(): Int =
        CardTypes.values().find {
            it.cardType == data?.cardType
        }?.cardBackgroundColorResource ?: R.color.green_0A6A

    /**
     * Uses the same lookup as the color, with a fixed big logo as the fallback.
     */
    @DrawableRes
    fun getBigCardLogoResource(): Int =
        CardTypes.values().find {
            it.cardType == data?.cardType
        }?.bigCardLogoId ?: R.drawable.ic_union_pay_card_big_logo
}
