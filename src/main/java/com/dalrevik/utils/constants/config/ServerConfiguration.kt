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
        mainServerUrl = local("127.0.0.1") ?: "https://api.service.example/",
        mqttServerHost = local("127.0.0.1", "") ?: "mqtt.service.example",
        chatServerUrl = local("127.0.0.1", "chat/") ?: "https://chat.service.example/",
        chatMqttTopicPrefix = "chat",
    ),
    DEV(
        mainServerUrl = local("localhost") ?: "https://api.dev.service.example/",
        mqttServerHost = local("localhost", "") ?: "mqtt.dev.service.example",
        chatServerUrl = local("localhost", "chat/") ?: "https://chat.sys.dev.service.example/",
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
        val STORAGE_UPLOAD_URL: String = local("127.0.0.1", "storage/") ?: "https://storage.app-backend.example"
    }
}

// Runs here set -Ddalrevik.server=<port> of the replacement backend (stubs/java/backend): PROD is
// served on 127.0.0.1, DEV on localhost; path "" main, "chat/" chat, "storage/" upload, and the MQTT
// host is the bare name. Unset, the hosts above stay.
private fun local(host: String, path: String? = null): String? =
    System.getProperty("dalrevik.server")?.let { if (path == "") host else "http://$host:$it/${path ?: ""}" }
