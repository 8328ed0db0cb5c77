/*
 * Carries the JSON data key as a nullable url, with a description and an error flag.
 */
package com.dalrevik.domain.apimodels.payment.cards

import com.google.gson.annotations.SerializedName

data class GetAddCardUrlResponse(
    @SerializedName("data")
    val url: String?,
    val description: String,
    val error: Boolean
)
