/*
 * Response wrapper holding a description, an error flag and a payment typed as non-null.
 */
package com.dalrevik.domain.apimodels.payment.yookassa

data class YookassaPaymentResponse(
    val description: String,
    val error: Boolean,
    val payment: YookassaPayment,
)
