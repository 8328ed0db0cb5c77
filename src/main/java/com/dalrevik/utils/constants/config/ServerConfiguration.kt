package com.dalrevik.utils.constants.config

/**
 * Each entry bundles all four endpoints, so picking one environment switches the main, MQTT and
 * chat servers together.
 */
enum class ServerConfiguration(
    val mainServerUrl: String,
    val mqttServerHost: String,
    val chatServerUrl: String,
    val chatMqttTopicPrefix: String,
) {
    PROD(
        mainServerUrl = "https://api.service.example/",
        mqttServerHost = "mqtt.service.example",
        chatServerUrl = "https://chat.service.example/",
        chatMqttTopicPrefix = "chat",
    ),
    DEV(
        mainServerUrl = "https://api.dev.service.example/",
        mqttServerHost = "mqtt.dev.service.example",
        chatServerUrl = "https://chat.sys.dev.service.example/",
        chatMqttTopicPrefix = "chat-dev",
    );

    companion object {
        /**
         * These two URLs stay the same whichever environment entry is selected.
         */
        const val OLD_SERVER_URL = "https://server.service.example/"
        const val STORAGE_SERVER_URL = "https://storage.service.example"

        // Defaults point to the production server.
        val DEFAULT_MAIN_SERVER_URL: String = PROD.mainServerUrl
        val DEFAULT_CHAT_SERVER_URL: String = PROD.chatServerUrl
    }
}
