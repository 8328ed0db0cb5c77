/*
 * Maps a notification from the API to NotificationEntity, turning its UTC creation string into
 * epoch milliseconds.
 */
package com.dalrevik.domain.mappers

import com.dalrevik.domain.apimodels.chat.Notification
import com.dalrevik.domain.models.chat.NotificationEntity

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

fun Notification.toNotificationEntity(): NotificationEntity =
    NotificationEntity(
        id = this.id,
        text = this.text,
        newsId = this.newsId,
        timestamp = this.createdAtUtc.convertUtcStringToLocalTimestamp(),
        viewed = this.viewed
    )

/**
 * Both patterns parse in UTC with a literal Z suffix. If neither matches, the second
 * ParseException propagates out of toNotificationEntity.
 */
private fun String.convertUtcStringToLocalTimestamp(): Long {
    val utcSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    val utcSimpleDateFormatWithoutMilliseconds =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())

    utcSimpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    utcSimpleDateFormatWithoutMilliseconds.timeZone = TimeZone.getTimeZone("UTC")

    // Fall back to the format without milliseconds when the first one does not match
    return try {
        // A null parse result yields 0.
        utcSimpleDateFormat.parse(this)?.time ?: 0
    } catch (e: ParseException) {
        utcSimpleDateFormatWithoutMilliseconds.parse(this)?.time ?: 0
    }
}
