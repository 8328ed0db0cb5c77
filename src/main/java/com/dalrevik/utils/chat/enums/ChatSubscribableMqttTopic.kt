package com.dalrevik.utils.chat.enums

/**
 * Chat MQTT topics. [topic] is filled with the prefix ("chat" or "chat-dev") and then the user or
 * city id; [regex] matches any topic built from it.
 */
enum class ChatSubscribableMqttTopic(val topic: String) {
    CHAT("%s/user/%d/chat"),
    NOTIFICATIONS("%s/user/%d/notifications"),
    GENERAL_NOTIFICATIONS("%s/notifications"),
    GENERAL_CITY_NOTIFICATIONS("%s/city/%d/notifications");

    val regex = Regex(topic.replace("%s", "[^/]+").replace("%d", "\\d+"))
}
