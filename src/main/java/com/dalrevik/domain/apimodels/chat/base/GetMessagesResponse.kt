package com.dalrevik.domain.apimodels.chat.base

/**
 * Both fields are nullable, so a reply may lack the message list entirely.
 */
data class GetMessagesResponse(
    val error: String?,
    val messages: List<MessageResponse>?
)
