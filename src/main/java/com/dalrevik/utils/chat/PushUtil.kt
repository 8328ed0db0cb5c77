package com.dalrevik.utils.chat

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.dalrevik.R
import com.dalrevik.presentation.MainActivity
import com.dalrevik.utils.constants.NEWS_ID_EXTRA
import com.dalrevik.utils.constants.OPEN_SUPPORT_CHAT_EXTRA
import com.dalrevik.utils.constants.RC_FCM_NEWS
import com.dalrevik.utils.constants.RC_FCM_SUPPORT

/**
 * Reads the support chat (Webim) and news pushes out of FCM data.
 */
object PushUtil {

    /** [isAlreadyInChat] is also true for a push that is not the chat's, so it is passed on. */
    data class WebimPushData(
        val title: String,
        val message: String,
        val isAlreadyInChat: Boolean,
        val chatIntent: PendingIntent?
    )

    fun processWebimFirebaseData(context: Context, data: Map<String, String>): WebimPushData {
        if (!data.containsKey("webim")) return WebimPushData("", "", true, null)
        val intent = Intent(context, MainActivity::class.java)
            .putExtra(OPEN_SUPPORT_CHAT_EXTRA, true)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        return WebimPushData(
            data["title"] ?: context.getString(R.string.communication_with_support),
            data["message"] ?: data["text"].orEmpty(),
            false,
            PendingIntent.getActivity(context, RC_FCM_SUPPORT, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
    }

    /** An intent opening the news item when the push carries a `news_id`, else null. */
    fun processNewsNotificationData(context: Context, data: Map<String, String>): PendingIntent? {
        val newsId = data["news_id"]?.toIntOrNull() ?: return null
        val intent = Intent(context, MainActivity::class.java)
            .putExtra(NEWS_ID_EXTRA, newsId)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        return PendingIntent.getActivity(context, RC_FCM_NEWS + newsId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
