/*
 * Declares suspend calls to page notifications by offset and limit and to mark one viewed, each
 * passing a chat token.
 */
package com.dalrevik.domain.repository.news

import com.dalrevik.domain.apimodels.chat.EmptyResponse
import com.dalrevik.domain.apimodels.chat.NotificationsResponse

interface NotificationsRepository {
    suspend fun getNotifications(offset: Int, limit: Int, chatToken: String): NotificationsResponse?
    suspend fun markNotificationAsViewed(id: Int, chatToken: String): EmptyResponse?
}
