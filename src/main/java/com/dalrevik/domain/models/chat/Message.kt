/*
 * Adapts a chat message to chatkit's IMessage and image content-type interfaces. It keeps nullable
 * raw values and swaps in defaults when the library reads them. Text and creation date can change
 * through setters. Optional attachments (image, voice, notification, one or two buttons) are
 * public vars set after construction, and nested classes describe them.
 */
package com.dalrevik.domain.models.chat

import android.graphics.Color
import android.view.View
import com.dalrevik.R
import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import com.stfalcon.chatkit.commons.models.MessageContentType
import java.util.Date

class Message(
    private val rawId: String?,
    private val rawUser: User?,
    text: String?,
    createdAt: Date?
) : IMessage, MessageContentType, MessageContentType.Image {

    private var textValue: String? = text
    private var createdAtValue: Date? = createdAt

    var image: Image? = null
    var voice: Voice? = null
    var notification: Notification? = null
    var doubleButton : DoubleButton? = null
    var button : Button? = null

    override fun getUser(): IUser {
        // A null user yields a new empty User on every call.
        return rawUser ?: User()
    }

    override fun getCreatedAt(): Date {
        // With no stored date, each call returns the current time, so repeated reads can differ.
        return createdAtValue ?: Date()
    }

    override fun getImageUrl(): String? {
        // Null whenever no image is attached.
        return image?.url
    }

    override fun getId(): String {
        return rawId ?: ""
    }

    override fun getText(): String {
        return textValue ?: ""
    }

    class Image(val url: String)

    fun setText(text: String) {
        textValue = text
    }

    fun setCreatedAt(createdAt: Date?) {
        createdAtValue = createdAt
    }

    class Voice(val url: String, val duration: Int)

    class Notification(val text: String)

    class DoubleButton(
        button1: Button, button2: Button,
        var isClickable: Boolean = true
    ) {
        /**
         * Order is fixed: button1 first, then button2.
         */
        val buttonsAsList: List<Button> = listOf(button1, button2)
    }

    class Button(
        val text: String,
        val icon: Int = 0,
        val backgroundColor: Int = Color.GREEN,
        val textColor: Int = R.color.white,
        val onClickListener: View.OnClickListener
    )
}
