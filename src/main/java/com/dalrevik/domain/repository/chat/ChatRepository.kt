/*
 * Declares suspend chat operations that each take a token: first find an order's chat, then page,
 * send and mark messages viewed using that chat id.
 */
package com.dalrevik.domain.repository.chat

import com.dalrevik.domain.apimodels.chat.EmptyResponse
import com.dalrevik.domain.apimodels.chat.base.GetChatResponse
import com.dalrevik.domain.apimodels.chat.base.GetMessagesResponse
import com.dalrevik.domain.apimodels.chat.base.SendMessageRequest
import com.dalrevik.domain.apimodels.chat.base.SendMessageResponse

import retrofit2.Response

interface ChatRepository {
    /**
     * Returns a nullable result, unlike the other three methods, which return raw Retrofit
     * Response wrappers and leave status handling to the caller.
     */
    suspend fun getChat(token: String, orderId: Int): GetChatResponse?
    suspend fun getMessages(token: String, chatId: Int, offset: Int = 0): Response<GetMessagesResponse>
    suspend fun sendMessage(token: String, chatId: Int, body: SendMessageRequest): Response<SendMessageResponse>
    suspend fun setChatViewed(token: String, chatId: Int): Response<EmptyResponse>
}
