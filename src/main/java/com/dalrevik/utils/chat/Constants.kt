package com.dalrevik.utils.chat

object Constants {
    /** Fixed ids of the two messages the driver chat opens with, so they can be replaced. */
    val INITIAL_MESSAGES_IDS = listOf("initial_message_ride_status", "initial_message_call_driver")
}
