/*
 * Receives Firebase Cloud Messaging pushes, turns each into a system notification and reports
 * token changes to the backend. onMessageReceived tries the chat handler first, then the news
 * handler, and only if both decline does it broadcast a status update and show a generic
 * notification. Every path ends in showNotification, which sets up the channel and posts only when
 * notification permission is granted. onNewToken sends the new token through the injected
 * userRepository on a background coroutine, then copies it into the locally stored profile. Chat
 * notifications all reuse one id, so removeAllChatNotifications clears them with a single cancel.
 */
package com.dalrevik.domain.firebase.services

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dalrevik.App
import com.dalrevik.R
import com.dalrevik.data.repositories.user.UserRepository
import com.dalrevik.presentation.MainActivity
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.chat.PushUtil
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FMS : Hilt_FMS() {

    /**
     * Filled by Hilt field injection and read only in onNewToken.
     */
    @Inject
    lateinit var userRepository: UserRepository

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // One MainActivity intent is built here and shared by whichever handler runs, and
        // showNotification adds its flags to this same object.
        val intent = Intent(this, MainActivity::class.java)

        // The chat check runs first, and a true result ends all further handling, so the news and
        // generic paths never see that message.
        val isWebim = processWebimPush(remoteMessage, intent)

        if (!isWebim) {
            val isNews = processNewsPush(remoteMessage, intent)
            if (!isNews) {
                // Reached only for pushes that neither earlier handler claimed, and it runs before
                // the generic notification is shown.
                processData(remoteMessage)

                val dataBundle = remoteMessage.data
                // Fields in the data payload win over the notification payload, and if both are
                // missing the notification gets an empty title and text.
                val title = dataBundle["title"] ?: remoteMessage.notification?.title
                val message = dataBundle["message"] ?: remoteMessage.notification?.body
                showNotification(
                    title ?: "",
                    message ?: "",
                    intent
                )
            }
        }
    }

    // Catch push for chat
    private fun processWebimPush(remoteMessage: RemoteMessage, intent: Intent): Boolean {
        val (title, message, isAlreadyInChat, chatIntent) = PushUtil.processWebimFirebaseData(
            this, remoteMessage.data
        )
        // When PushUtil reports the user is already in chat, nothing is posted and the message
        // falls through to the news and generic handlers. Otherwise chatIntent becomes the tap
        // action instead of the plain MainActivity intent.
        return if (!isAlreadyInChat) {
            showNotification(title, message, intent, chatIntent, CHAT_NOTIFICATION_ID)
            true
        } else {
            false
        }
    }

    // Catch push for news
    private fun processNewsPush(remoteMessage: RemoteMessage, intent: Intent) : Boolean {
        // A null result means the payload is not a news push, and returning false hands it on to
        // processData.
        val newsIntent = PushUtil.processNewsNotificationData(this, remoteMessage.data)
            ?: return false

        val dataBundle = remoteMessage.data
        val title = dataBundle["title"] ?: remoteMessage.notification?.title
        val message = dataBundle["message"] ?: remoteMessage.notification?.body

        showNotification(
            title ?: "",
            message ?: "",
            intent,
            newsIntent
        )

        val mBroadcastNotificationManager = LocalBroadcastManager.getInstance(this)
        val mNotificationIntent = Intent("NOTIFICATION_INTENT")
        // Sent after the notification is posted so that listeners for NOTIFICATION_INTENT can
        // react, and LocalBroadcastManager delivers it only inside this process.
        mBroadcastNotificationManager.sendBroadcast(mNotificationIntent)

        return true
    }

    private fun processData(remoteMessage: RemoteMessage) {
        try {
            val data = remoteMessage.data
            if (data.isNotEmpty()) {
                // A missing type counts as "order", so any non-empty data payload without a type
                // triggers the status broadcast, while other types do nothing.
                val type = data.getOrDefault("type", "order")
                when(type) {
                    "order" -> {
                        val mBroadcastNotificationManager = LocalBroadcastManager.getInstance(applicationContext)
                        val mNotificationIntent = Intent("PUSH_STATUS_UPDATE_INTENT")
                        mBroadcastNotificationManager.sendBroadcast(mNotificationIntent)
                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
            // Failures are printed and swallowed so that the caller still goes on to show the
            // generic notification.
            e.printStackTrace()
        }
    }

    private fun createNotificationChannel(notificationManager: NotificationManager) {
        // Channels exist only from API 26, and older versions rely on the builder's priority and
        // defaults instead. For a channel id that already exists, Android keeps the importance the
        // user chose, so calling this before every notification leaves those settings alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = CHANNEL_ID
            val description = CHANNEL_ID
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            mChannel.description = description
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.vibrationPattern = longArrayOf(300L, 300L, 300L)
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            mChannel.enableVibration(true)
            val att = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()
            mChannel.setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                att
            )
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    /**
     * The notificationId default is evaluated on each call, and only the chat path passes a fixed
     * id.
     */
    private fun showNotification(title: String, message: String, intent: Intent, customPendingIntent: PendingIntent? = null,
                                 notificationId: Int = System.currentTimeMillis().toInt()) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createNotificationChannel(notificationManager)

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // A PendingIntent supplied by the caller takes precedence. Otherwise the shared intent is
        // wrapped with request code 0, with FLAG_ONE_SHOT so it fires at most once and
        // FLAG_IMMUTABLE because recent platform levels require a mutability flag.
        val mPendingIntent = customPendingIntent ?: PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) CHANNEL_ID else ""
        )
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_icon_new_foreground))
            .setSmallIcon(R.drawable.ic_launcher_small)
            .setContentTitle(title)
            .setTicker(getString(R.string.app_name))
            .setContentText(message)
            .setAutoCancel(true)
            .setContentIntent(mPendingIntent)
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE or NotificationCompat.DEFAULT_LIGHTS)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setPriority(NotificationCompat.PRIORITY_MAX)

        val notification = builder.build()
        // This assignment replaces every flag the builder set with FLAG_AUTO_CANCEL alone.
        notification.flags = Notification.FLAG_AUTO_CANCEL

        // If POST_NOTIFICATIONS is not granted, the notification is built but never posted, and no
        // error is raised.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED) {
            val notificationManagerCompat = NotificationManagerCompat.from(this)
            // Chat pushes share CHAT_NOTIFICATION_ID. Any other id is the current time in
            // milliseconds truncated to 32 bits, so each gets its own slot.
            notificationManagerCompat.notify(notificationId, notification)
        }
    }

    override fun onNewToken(refToken: String) {
        super.onNewToken(refToken)
        with(SystemUtils.getToken()) {
            // Nothing is sent while SystemUtils.getToken() is null or empty.
            if (isNullOrEmpty()) return
        }

        // A fresh MainScope is created for each call, and the body is moved to Dispatchers.IO for
        // the repository work.
        MainScope().launch(Dispatchers.IO) {
            // Cancellation is rethrown; any other failure becomes a failed result
            val result = try {
                Result.success(
                    with(SystemUtils.getToken() ?: "") {
                        val param = hashMapOf("mobileToken" to refToken)
                        userRepository.updateMobileToken(
                            this,
                            param
                        )
                    }
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            if (result.isSuccess) {
                // The local profile changes only after a successful remote update, and if no
                // profile is stored locally nothing is saved.
                val profileEntity = userRepository.getLocalProfileEntity()
                Log.e("FMS", "SUCCESS")
                profileEntity?.let {
                    it.mobileToken = refToken
                    userRepository.updateLocalProfile(it)
                }
            }

            if (result.exceptionOrNull() != null) {
                Log.e("FMS", "FAILURE")
            }
        }
    }

    companion object {
        private const val CHAT_NOTIFICATION_ID = 1
        private const val CHANNEL_ID = "notifications"

        /**
         * Because every chat notification uses CHAT_NOTIFICATION_ID, one cancel removes it and
         * leaves other notifications in place. It goes through App.instance, so it can be called
         * without a service instance.
         */
        fun removeAllChatNotifications() {
            val mgr: NotificationManager =
                (App.instance.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)) as NotificationManager
            mgr.cancel(CHAT_NOTIFICATION_ID)
        }

    }
}
