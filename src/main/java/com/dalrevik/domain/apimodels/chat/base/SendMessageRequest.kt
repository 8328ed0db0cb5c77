package com.dalrevik.domain.apimodels.chat.base

import com.google.gson.annotations.SerializedName

/**
 * The text is required. With default Gson settings, null image and audio URLs are left out of the
 * JSON.
 */
data class SendMessageRequest(
    val message: String,
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("audio_url")
    val audioUrl: String? = null
)
