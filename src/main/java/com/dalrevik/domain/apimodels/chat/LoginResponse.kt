/*
 * Gson model of a login reply: an optional error and the optional mqtt_token value.
 */
package com.dalrevik.domain.apimodels.chat

import com.google.gson.annotations.SerializedName

data class LoginResponse(
        val error: String?,
        @SerializedName("mqtt_token") val mqttToken: String?
)
