package com.dalrevik.utils.chat.enums

/** [role] is the chat server's name of the role. */
enum class UserRole(val role: String) {
    Passenger("passenger"),
    Driver("driver")
}
