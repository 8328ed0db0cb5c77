/*
 * Declares the chat backend's Retrofit calls as suspend functions: login, media uploads,
 * driver–passenger chats, customer notifications, and support chats with their issue-resolved
 * requests. Every call except login takes the full Authorization header value as a plain string,
 * so the caller supplies the whole value. Each call returns a Response wrapper. An HTTP error
 * status therefore comes back as an unsuccessful Response with an error body, not as an exception,
 * although transport failures still throw. Chats are addressed by id in the path, and message
 * lists page by an offset query.
 */
package com.dalrevik.data.network

import com.dalrevik.domain.apimodels.chat.EmptyResponse
import com.dalrevik.domain.apimodels.chat.LoginResponse
import com.dalrevik.domain.apimodels.chat.NotificationsResponse
import com.dalrevik.domain.apimodels.chat.UploadResponse
import com.dalrevik.domain.apimodels.chat.base.GetChatResponse
import com.dalrevik.domain.apimodels.chat.base.GetMessagesResponse
import com.dalrevik.domain.apimodels.chat.base.SendMessageRequest
import com.dalrevik.domain.apimodels.chat.base.SendMessageResponse
import com.dalrevik.domain.apimodels.chat.support.AddSupportChatRequest
import com.dalrevik.domain.apimodels.chat.support.AddSupportChatResponse
import com.dalrevik.domain.models.chat.User
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApi {

    /**
     * Sends the User as the request body through the Retrofit instance's converter. It is the only
     * call in this interface with no Authorization header.
     */
    @POST("login")
    suspend fun login(
        @Body body: User
    ): Response<LoginResponse>

    /**
     * With a bare MultipartBody.Part, Retrofit takes the part's name and filename from the part
     * itself, so the caller builds the complete part, for example with
     * MultipartBody.Part.createFormData. uploadAudio follows the same pattern.
     */
    @Multipart
    @POST("upload/image")
    suspend fun uploadImage(
        @Header("Authorization") token: String,
        @Part image: MultipartBody.Part
    ): Response<UploadResponse>

    /**
     * Looks the chat up by order id. The driver–passenger chat calls below take a chat id in the
     * same path position instead.
     */
    @GET("order/{id}/driver-passenger-chat")
    suspend fun getChat(
        @Header("Authorization") token: String,
        @Path("id") orderId: Int
    ): Response<GetChatResponse>

    /**
     * Only an offset is sent and no limit, so the page size is whatever the server returns. The
     * caller advances the offset itself.
     */
    @GET("driver-passenger-chat/{id}/messages")
    suspend fun getMessages(
        @Header("Authorization") token: String,
        @Path("id") chatId: Int,
        @Query("offset") offset: Int
    ): Response<GetMessagesResponse>

    @Multipart
    @POST("upload/audio")
    suspend fun uploadAudio(
        @Header("Authorization") token: String,
        @Part audio: MultipartBody.Part
    ): Response<UploadResponse>

    /**
     * Uses the same request and response types as sendSupportMessage. Only the path prefix
     * differs, so both chat kinds share one message model.
     */
    @POST("driver-passenger-chat/{id}/message")
    suspend fun sendMessage(
        @Header("Authorization") token: String,
        @Path("id") chatId: Int,
        @Body body: SendMessageRequest
    ): Response<SendMessageResponse>

    /**
     * A PUT with no body. EmptyResponse is the declared type for calls whose success carries no
     * useful payload.
     */
    @PUT("driver-passenger-chat/{id}/viewed")
    suspend fun setChatViewed(
        @Header("Authorization") token: String,
        @Path("id") chatId: Int
    ): Response<EmptyResponse>

    /**
     * Notifications page by offset and limit together. For example, offset=20&limit=20 asks for
     * items 20 to 39, the second page of twenty.
     */
    @GET("customer/notification")
    suspend fun getCustomerNotifications(
        @Header("Authorization") token: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Response<NotificationsResponse>

    @PUT("customer/notification/{id}/viewed")
    suspend fun markCustomerNotificationAsViewed(
        @Header("Authorization") token: String,
        @Path("id") notificationId: Int
    ): Response<EmptyResponse>

    /**
     * Creates a support chat from an AddSupportChatRequest. The support-chat/{id} calls that
     * follow all take that chat's id in the path.
     */
    @POST("support-chat")
    suspend fun addSupportChat(
        @Header("Authorization") token: String,
        @Body body: AddSupportChatRequest
    ): Response<AddSupportChatResponse>

    /**
     * Reuses GetChatResponse, the same type getChat returns, so support and driver–passenger chats
     * are read into one model.
     */
    @GET("support-chat/{id}")
    suspend fun getChatWithSupport(
        @Header("Authorization") token: String,
        @Path("id") chatId: Int
    ): Response<GetChatResponse>

    //region support chat
    @GET("support-chat/{id}/messages")
    suspend fun getSupportMessages(
        @Header("Authorization") token: String,
        @Path("id") chatId: Int,
        @Query("offset") offset: Int
    ): Response<GetMessagesResponse>

    @POST("support-chat/{id}/message")
    suspend fun sendSupportMessage(
        @Header("Authorization") token: String,
        @Path("id") chatId: Int,
        @Body body: SendMessageRequest
    ): Response<SendMessageResponse>

    @PUT("support-chat/{id}/viewed")
    suspend fun setSupportChatViewed(
        @Header("Authorization") token: String,
        @Path("id") chatId: Int
    ): Response<EmptyResponse>

    /**
     * Sends DELETE to the driver–passenger chat path for the given chat id. The request has no
     * body and EmptyResponse is the declared result.
     */
    @DELETE("driver-passenger-chat/{id}")
    suspend fun archiveChat(
        @Header("Authorization") token: String,
        @Path("id") chatId: Int
    ): Response<EmptyResponse>
    //endregion

    //region support with resolved order
    @POST("support-chat/{id}/session/issue-resolved-request/accept")
    suspend fun acceptIssueResolvedRequest(
        @Header("Authorization") token: String,
        @Path("id") chatId: Int
    ): Response<EmptyResponse>

    /**
     * Mirrors acceptIssueResolvedRequest. Both POST with no body to the support chat's
     * issue-resolved request and differ only in the last path segment.
     */
    @POST("support-chat/{id}/session/issue-resolved-request/decline")
    suspend fun declineIssueResolvedRequest(
        @Header("Authorization") token: String,
        @Path("id") chatId: Int
    ): Response<EmptyResponse>
    //endregion
}
