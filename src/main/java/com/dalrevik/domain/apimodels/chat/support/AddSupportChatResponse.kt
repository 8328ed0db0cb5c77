/*
 * Support-chat reply; Gson leaves error and chatId null when their keys are absent.
 */
package com.dalrevik.domain.apimodels.chat.support

import com.google.gson.annotations.SerializedName

data class AddSupportChatResponse(
    val error: String?,
    @SerializedName("chat_id")
    val chatId: Int?,
    @SerializedName("is_session_closed")
    val isSessionClosed: Boolean
)
