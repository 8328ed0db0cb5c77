/*
 * Pairs a message list with a boolean flag named new.
 */
package com.dalrevik.domain.models.chat

data class MessagesData(val messages: List<Message>, val new: Boolean)
