/*
 * Bundles a title, description, error flag and optional PendingIntent.
 */
package com.dalrevik.domain.models.chat

import android.app.PendingIntent

data class FirebaseNotification(
    val title: String = "",
    val description: String = "",
    val isError: Boolean = false,
    val pendingIntent: PendingIntent? = null
)
