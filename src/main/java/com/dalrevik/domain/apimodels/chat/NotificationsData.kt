/*
 * Gson model of a notifications page: the list plus total and unviewed message counts.
 */
package com.dalrevik.domain.apimodels.chat

import com.google.gson.annotations.SerializedName

data class NotificationsData(
        val notifications: List<Notification>?,
        @SerializedName("messages_count") val messagesCount: Int,
        @SerializedName("not_viewed_messages_count") val unviewedMessagesCount: Int
)
