/*
 * Recipient identifiers, read by Gson from the account_id and gateway_id JSON keys.
 */
package com.dalrevik.domain.apimodels.payment.yookassa

import com.google.gson.annotations.SerializedName

data class YookassaRecipient(
    @SerializedName("account_id")
    val accountId: String,
    @SerializedName("gateway_id")
    val gatewayId: String
)
