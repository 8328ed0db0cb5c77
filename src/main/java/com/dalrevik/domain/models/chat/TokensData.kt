/*
 * Groups chat, main API and MQTT tokens, each defaulting empty.
 */
package com.dalrevik.domain.models.chat

data class TokensData(
    val chatApiToken: String = "",
    val mainApiToken: String = "",
    val mqttToken: String = ""
)
