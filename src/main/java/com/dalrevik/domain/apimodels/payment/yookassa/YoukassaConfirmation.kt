/*
 * Confirmation details: a type plus a confirmation URL, read from confirmation_url, that may be
 * null.
 */
package com.dalrevik.domain.apimodels.payment.yookassa

import com.google.gson.annotations.SerializedName

data class YoukassaConfirmation(
    @SerializedName("confirmation_url")
    val confirmationUrl: String?,
    val type: String
)
