package com.dalrevik.utils.chat.enums

/** ChatKit content type ids of the custom message holders. */
enum class MessageContentType(val id: Byte) {
    NOTIFICATION(1),
    BUTTON(2),
    DOUBLE_BUTTON(3)
}
