/*
 * Pairs a tip id with a card id, which Gson writes as tips_id and card_id.
 */
package com.dalrevik.domain.apimodels.payment.tips

import com.google.gson.annotations.SerializedName

data class PayTipsBody(
    @SerializedName("tips_id")
    val tipsId: Int,

    @SerializedName("card_id")
    val cardId: Int
)
