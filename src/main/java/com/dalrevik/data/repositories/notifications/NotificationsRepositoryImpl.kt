/*
 * Wraps the customer-notification calls of ChatApi behind NotificationsRepository. Both methods
 * build the same token header from the chat token and return only the response body, which is null
 * when the call gives no response or no body.
 */
package com.dalrevik.data.repositories.notifications

import com.dalrevik.data.network.ChatApi
import com.dalrevik.domain.apimodels.chat.EmptyResponse
import com.dalrevik.domain.apimodels.chat.NotificationsResponse
import com.dalrevik.domain.repository.news.NotificationsRepository

class NotificationsRepositoryImpl(
   private val chatApi: ChatApi,
): NotificationsRepository {

    /**
     * Offset and limit are passed through unchanged, so paging is handled by the caller and the
     * API.
     */
    override suspend fun getNotifications(offset: Int, limit: Int, chatToken: String): NotificationsResponse? {
        // Header value is "token: " followed by the chat token.
        val response = chatApi.getCustomerNotifications("token: ${chatToken}", offset, limit)
        return response?.body()
    }

    override suspend fun markNotificationAsViewed(id: Int, chatToken: String): EmptyResponse? {
        // Uses the same header format as getNotifications; id selects the notification to mark.
        val response = chatApi.markCustomerNotificationAsViewed("token: ${chatToken}", id)
        return response?.body()
    }
}
