package com.dalrevik.utils.chat.enums

/** The chat server's message `type`; these three are shown as notifications. */
enum class MessageType(val type: String) {
    SERVICE("service"),
    RESOLVED_REQUEST_ACCEPTED_SERVICE("resolved_request_accepted_service"),
    RESOLVED_REQUEST_BUTTON("resolved_request_button")
}
