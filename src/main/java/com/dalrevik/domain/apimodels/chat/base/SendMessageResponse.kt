package com.dalrevik.domain.apimodels.chat.base

/**
 * Holds only an optional error string. No message data comes back from sending.
 */
data class SendMessageResponse(
    val error: String?
)
