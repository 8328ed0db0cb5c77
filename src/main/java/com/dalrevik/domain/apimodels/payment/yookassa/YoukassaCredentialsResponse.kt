/*
 * Credentials result wrapping a description, an error flag and nullable Credentials.
 */
package com.dalrevik.domain.apimodels.payment.yookassa

data class YoukassaCredentialsResponse(
    val description: String,
    val error: Boolean,
    val credentials: Credentials?,
)
