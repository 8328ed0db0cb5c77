/*
 * The four states the notifications screen renders. Both states that carry a list hold the full
 * list to display; NewNotificationArrived also makes the screen scroll to the top.
 */
package com.dalrevik.presentation.ui.news.notifications.fragment

import com.dalrevik.core.states.BaseState
import com.dalrevik.domain.models.chat.NotificationEntity

sealed class NotificationsState : BaseState() {
    data object NotificationsLoading : NotificationsState()
    data class NotificationsLoaded(val allNotifications: List<NotificationEntity>) : NotificationsState()
    data class NewNotificationArrived(val allNotifications: List<NotificationEntity>) : NotificationsState()
    data object InternetError : NotificationsState()
}
