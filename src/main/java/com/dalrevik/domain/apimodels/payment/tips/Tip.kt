/*
 * Holds a tip amount and formats it with a ruble sign, so an amount of 50 reads "50 ₽".
 */
package com.dalrevik.domain.apimodels.payment.tips

data class Tip(
    val id: Int,
    val amount: Int
) {
    val amountWithCurrency: String
        get() = "$amount ₽"
}
