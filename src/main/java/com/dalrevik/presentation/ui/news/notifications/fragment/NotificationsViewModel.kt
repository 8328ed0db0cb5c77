/*
 * Pages notifications from NotificationsRepository into one in-memory list, publishes each change
 * as a NotificationsState event and marks unread entries as viewed on the server.
 * loadNextNotifications fetches pages of LIMIT items starting at offset, while processIntent
 * routes an intent carrying an MqttNotificationMessage into front insertions. Both paths share
 * allNotifications and offset, so every front insertion also advances offset, keeping later pages
 * from returning items already held.
 */
package com.dalrevik.presentation.ui.news.notifications.fragment

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.dalrevik.core.viewModel.BaseStateViewModel
import com.dalrevik.domain.apimodels.chat.MqttNotificationMessage
import com.dalrevik.domain.mappers.toNotificationEntity
import com.dalrevik.domain.models.chat.NotificationEntity
import com.dalrevik.domain.repository.news.NotificationsRepository
import com.dalrevik.utils.extensions.newEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val notificationsRepository: NotificationsRepository
) : BaseStateViewModel<NotificationsState>() {

    /**
     * Number of items already held, sent as the server offset for the next page; page loads and
     * front insertions both raise it.
     */
    private var offset = 0
    private val allNotifications = mutableListOf<NotificationEntity>()

    companion object {
        private const val LIMIT = 20
        private const val TAG = "NotificationsViewModel"
    }

    var areNotificationsLoading: Boolean = false
        private set

    /**
     * Set once a page returns fewer than LIMIT items; nothing here resets it, so later calls to
     * loadNextNotifications return at once.
     */
    var isAllNotificationsLoaded: Boolean = false
        private set

    /**
     * The only guard checked here is isAllNotificationsLoaded; callers can read
     * areNotificationsLoading to avoid starting a second request while one is running.
     */
    fun loadNextNotifications(token: String) {
        if (isAllNotificationsLoaded) {
            return
        }

        areNotificationsLoading = true

        viewModelScope.launch {

            _state.newEvent(NotificationsState.NotificationsLoading)

            val result = kotlin.runCatching {
                notificationsRepository.getNotifications(
                    offset = offset,
                    limit = LIMIT,
                    chatToken = token
                )
            }
            if (result.isSuccess) {
                // A successful call whose response or data is null is reported the same way as a
                // thrown failure, as InternetError.
                val notificationsData = result.getOrNull()?.data
                if (notificationsData == null) {
                    areNotificationsLoading = false
                    _state.newEvent(NotificationsState.InternetError)
                    return@launch
                }

                val newNotifications =
                    notificationsData.notifications?.map { it.toNotificationEntity() }.orEmpty()
                allNotifications.addAll(newNotifications)

                // publish the notifications loaded so far
                _state.newEvent(NotificationsState.NotificationsLoaded(allNotifications))

                // mark all new notifications of as viewed
                markAllNotificationAsViewed(accessToken = token)

                // With LIMIT 20, a page of 12 items marks paging finished and returns before
                // offset is advanced.
                if (newNotifications.size < LIMIT) {
                    // last page is loaded
                    isAllNotificationsLoaded = true
                    return@launch
                }

                // After a first full page of 20, offset becomes 20, so the next request starts at
                // item 20.
                offset += newNotifications.size

                areNotificationsLoading = false

            } else {
                areNotificationsLoading = false

                _state.newEvent(NotificationsState.InternetError)
            }
        }
    }

    /**
     * Runs in its own coroutine, independent of the caller, and sends one request per unread item
     * in turn; a thrown failure or an error response leaves the item unread, so the next call
     * retries it.
     */
    private fun markAllNotificationAsViewed(accessToken: String) {
        viewModelScope.launch {
            // search on all notifications not viewed
            allNotifications
                .filter { !it.viewed }
                .forEach { notificationEntity ->
                    runCatching {
                        notificationsRepository.markNotificationAsViewed(
                            id = notificationEntity.id,
                            chatToken = accessToken
                        )
                    }.onSuccess { response ->
                        if (response != null && response.error == null) {
                            // The item is looked up again by id in the shared list and flagged
                            // there.
                            allNotifications.firstOrNull { it.id == notificationEntity.id }?.viewed = true
                        }
                    }
                }
        }
    }

    private fun onNotificationMqttMessageArrived(
        message: MqttNotificationMessage,
        notificationsToken: String
    ) {
        // only action code 0 is handled
        if (message.actionCode != 0) {
            return
        }

        // check message is contained
        val lastNotification = message.notification ?: return

        // A conversion that yields null drops the message silently.
        val newNotification = lastNotification.toNotificationEntity() ?: return

        if (message.isGeneral) {
            // general notification: reload the latest LIMIT notifications
            viewModelScope.launch {
                runCatching {
                    notificationsRepository.getNotifications(
                        offset = 0,
                        limit = LIMIT,
                        chatToken = notificationsToken
                    )
                }.onSuccess { notificationsResponse ->
                    val notifications =
                        notificationsResponse?.data?.notifications?.map { it.toNotificationEntity() }
                            .orEmpty()

                    // The id of the first held item, or 0 when the list is empty, becomes the
                    // threshold; only fetched items with a greater id are kept. Example: first
                    // held id 105, fetched ids 108, 107, 105, 104 gives 108 and 107, prepended,
                    // and offset grows by 2.
                    val firstNotificationSize = allNotifications.firstOrNull()?.id ?: 0
                    // remove all item that already have been loaded
                    val filtered = notifications.filter { it.id > firstNotificationSize }

                    // Inserted at index 0 as one block, so the fetched order is kept ahead of
                    // older items.
                    allNotifications.addAll(0, filtered)
                    offset += filtered.size

                    _state.newEvent(NotificationsState.NewNotificationArrived(allNotifications))

                    // mark all new notifications of as viewed
                    markAllNotificationAsViewed(accessToken = notificationsToken)
                }


            }


        } else {
            // Non-general messages prepend their own notification without a request; offset grows
            // by 1 so the next page does not return it again.
            allNotifications.add(0, newNotification)
            ++offset
            _state.newEvent(NotificationsState.NewNotificationArrived(allNotifications))

            // mark all new notifications of as viewed
            markAllNotificationAsViewed(accessToken = notificationsToken)
        }

    }

    /**
     * Function that process the notificationIntent that arrived from mqtt
     */
    fun processIntent(intent: Intent?, notificationsToken: String) {
        // Only the action NOTIFICATION_INTENT is read, under an extra of the same name; a null
        // intent or any other action gives null.
        val mqttNotification = when (intent?.action) {
            "NOTIFICATION_INTENT" -> {
                // On API 33 and later the typed getParcelableExtra is used; older versions use the
                // untyped call with a safe cast, so an extra of another type yields null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        "NOTIFICATION_INTENT",
                        MqttNotificationMessage::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>("NOTIFICATION_INTENT") as? MqttNotificationMessage
                }
            }

            else -> {
                null
            }
        }

        if (mqttNotification != null) {
            onNotificationMqttMessageArrived(mqttNotification, notificationsToken)
        }
    }
}
