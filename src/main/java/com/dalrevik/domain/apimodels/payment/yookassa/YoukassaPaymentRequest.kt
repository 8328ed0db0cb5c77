/*
 * Request body carrying the payment token as payment_token, an integer amount and an action
 * string.
 */
package com.dalrevik.domain.apimodels.payment.yookassa

import com.google.gson.annotations.SerializedName

data class YoukassaPaymentRequest(
    @SerializedName("payment_token")
    val paymentToken: String,
    val amount: Int,
    val action: String,
)
