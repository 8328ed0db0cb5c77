package com.dalrevik.domain.apimodels.chat.base

/**
 * Both fields are nullable, because Gson leaves absent keys null, so callers must check each one.
 */
data class GetChatResponse(
    val error: String?,
    val chat: GetChatResponseData?
)
