/*
 * Payment state as read by Gson, nesting an amount, a recipient and an optional confirmation, with
 * created_at mapped to createdAt.
 */
package com.dalrevik.domain.apimodels.payment.yookassa

import com.google.gson.annotations.SerializedName

data class YookassaPayment(
    val id: String,
    val status: String,
    val amount: YookassaAmount,
    @SerializedName("created_at")
    val createdAt: String,
    val recipient: YookassaRecipient,
    val paid: Boolean,
    val refundable: Boolean,
    val confirmation: YoukassaConfirmation?
)
