/*
 * Holds a chat client id, MQTT token, API token and topic, with SerializedName mapping snake_case
 * JSON keys.
 */
package com.dalrevik.domain.apimodels.tokens

import com.google.gson.annotations.SerializedName

data class ChatTokensData(
    @SerializedName("client_id")
    val clientId: String,
    
    @SerializedName("mqtt_token")
    val mqttToken: String,
    
    @SerializedName("api_token")
    val apiToken: String,
    
    val topic: String
)
