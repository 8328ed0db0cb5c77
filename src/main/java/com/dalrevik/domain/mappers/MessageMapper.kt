/*
 * Converts two chat message sources into the app's Message model: a backend MessageResponse and a
 * Webim SDK message. Each picks the sender, text and creation time, then sets an image or a
 * notification based on the source type.
 */
package com.dalrevik.domain.mappers

import com.dalrevik.data.chatFixtures.MessagesFixtures
import com.dalrevik.domain.apimodels.chat.base.MessageResponse
import com.dalrevik.domain.models.chat.Message
import com.dalrevik.domain.models.chat.User
import com.dalrevik.utils.chat.enums.MessageType

import java.util.Date

fun MessageResponse.toMessage(): Message = Message(
    rawId = this.id.toString(),
    rawUser = MessagesFixtures.getUserById(this.userId),
    text = message.trim().trimIndent(),
    createdAt = Date(timestamp * 1000L)
).apply {
    this.imageUrl?.let {
        this.image = Message.Image(it)
    }

    // The three service-style types wrap the text as a notification; every other type leaves it
    // unset.
    when (this@toMessage.type) {
        MessageType.SERVICE.type,
        MessageType.RESOLVED_REQUEST_ACCEPTED_SERVICE.type,
        MessageType.RESOLVED_REQUEST_BUTTON.type ->
            this.notification = Message.Notification(this.text)

    }
}
fun ru.webim.android.sdk.Message.toMessage(): Message = Message(
    rawId = this.clientSideId.toString(),
    rawUser = when (operatorId) {
        null -> MessagesFixtures.getMe() ?: User()
        else -> MessagesFixtures.getCompanion()
    },
    text = this.text,
    createdAt = Date(this.time)
).apply {
    when (this@toMessage.type) {
        ru.webim.android.sdk.Message.Type.FILE_FROM_OPERATOR -> this@toMessage.attachment?.let { attachment ->
            val type = attachment.fileInfo?.contentType

            // A null content type goes to the else branch, so the URL, or "" without file info,
            // replaces the text.
            if (type?.contains("image") == true)
                this.image =
                    Message.Image(attachment.fileInfo?.url ?: "")
            else this.text = attachment.fileInfo?.url ?: ""
        }

        ru.webim.android.sdk.Message.Type.INFO,
        ru.webim.android.sdk.Message.Type.OPERATOR_BUSY ->
            this.notification = Message.Notification(this.text)

        else -> {}
    }
}
