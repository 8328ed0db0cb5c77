/*
 * Wraps chat token data with an error flag; data may be null.
 */
package com.dalrevik.domain.apimodels.tokens

data class ChatTokensResponse(
    val error: Boolean,
    val data: ChatTokensData?
)
