/*
 * Wraps NotificationsData with a Boolean error flag and optional description text.
 */
package com.dalrevik.domain.apimodels.chat

data class NotificationsResponse(val data: NotificationsData, val error: Boolean, val description: String?)
