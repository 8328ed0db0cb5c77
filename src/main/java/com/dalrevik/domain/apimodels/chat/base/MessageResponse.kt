package com.dalrevik.domain.apimodels.chat.base

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor, and Gson then keeps these
 * defaults for missing keys.
 */
data class MessageResponse(
    // Accepts either "message_id" or "id" from the payload
    @SerializedName(value = "message_id", alternate = ["id"])
    val id: Int = 0,
    @SerializedName("chat_id")
    val chatId: Int = 0,
    @SerializedName("user_id")
    val userId: Int = 0,
    val timestamp: Int = 0,
    val message: String = "",
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("audio_url")
    val audioUrl: String? = null,
    val type: String? = null
)
