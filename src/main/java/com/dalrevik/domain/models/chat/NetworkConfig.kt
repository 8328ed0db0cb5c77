/*
 * Groups server URLs, MQTT host and topic prefix, all defaulting empty.
 */
package com.dalrevik.domain.models.chat

data class NetworkConfig(
    val chatServerUrl : String = "",
    val mainServerUrl: String = "",
    val mqttServerHost: String = "",
    val mqttChatTopicPrefix: String = ""
)
