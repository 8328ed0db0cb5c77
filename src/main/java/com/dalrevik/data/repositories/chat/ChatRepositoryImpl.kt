/*
 * Implements the chat repository by passing each call straight to ChatApi, sending the caller's
 * raw token as the string "token: <token>". Only getChat unwraps the Retrofit response into its
 * body, while the other three methods return the whole Response so callers can read the status
 * code themselves.
 */
package com.dalrevik.data.repositories.chat

import com.dalrevik.data.network.ChatApi
import com.dalrevik.domain.apimodels.chat.EmptyResponse
import com.dalrevik.domain.apimodels.chat.base.GetChatResponse
import com.dalrevik.domain.apimodels.chat.base.GetMessagesResponse
import com.dalrevik.domain.apimodels.chat.base.SendMessageRequest
import com.dalrevik.domain.apimodels.chat.base.SendMessageResponse
import com.dalrevik.domain.repository.chat.ChatRepository
import retrofit2.Response

class ChatRepositoryImpl(private val chatApi: ChatApi) : ChatRepository {
    override suspend fun getChat(
        token: String,
        orderId: Int
    ): GetChatResponse? {
        // Retrofit's body() is null for a non-2xx reply, so a failed request reaches the caller as
        // null rather than as an error body.
        val response = chatApi.getChat("token: $token", orderId)
        return response?.body()
    }

    override suspend fun setChatViewed(
        token: String,
        chatId: Int
    ): Response<EmptyResponse> {
        return chatApi.setChatViewed("token: $token", chatId)
    }

    override suspend fun sendMessage(
        token: String,
        chatId: Int,
        body: SendMessageRequest
    ): Response<SendMessageResponse> {
        return chatApi.sendMessage("token: $token", chatId, body)
    }

    override suspend fun getMessages(
        token: String,
        chatId: Int,
        offset: Int
    ): Response<GetMessagesResponse> {
        // The offset is passed on unchanged, so the caller decides how paging steps.
        return chatApi.getMessages("token: $token", chatId, offset)
    }

}
