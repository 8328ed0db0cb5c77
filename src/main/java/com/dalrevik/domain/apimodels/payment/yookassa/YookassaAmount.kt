/*
 * Amount pair, with the value held as text rather than a number, plus a currency.
 */
package com.dalrevik.domain.apimodels.payment.yookassa

data class YookassaAmount(
    val value: String,
    val currency: String,
)
