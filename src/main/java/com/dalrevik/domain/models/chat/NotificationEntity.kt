/*
 * Notification record; only viewed can change after construction.
 */
package com.dalrevik.domain.models.chat

import java.text.SimpleDateFormat
import java.util.Locale

data class NotificationEntity(
    val id: Int,
    val text: String,
    val newsId: Int?,
    val timestamp: Long,
    var viewed: Boolean = false
) {

    /**
     * Builds a new formatter on each read and formats the timestamp as epoch milliseconds in the
     * default time zone.
     */
    val formattedDate: String
        get() = SimpleDateFormat("HH:mm dd.MM.yyyy", Locale.getDefault())
            .format(timestamp)

    fun isNews() = newsId != null
}
