/*
 * Holds a shop id and key, read by Gson from the shop_id and shop_key JSON keys.
 */
package com.dalrevik.domain.apimodels.payment.yookassa

import com.google.gson.annotations.SerializedName

data class Credentials(
    @SerializedName("shop_id")
    val shopId: String,
    @SerializedName("shop_key")
    val shopKey: String
)
