/*
 * Shows a notification message's text. A missing message or notification sets the text to null,
 * which clears whatever a recycled row displayed.
 */
package com.dalrevik.core.fragment.chat.holders

import android.view.View
import android.widget.TextView
import com.dalrevik.R
import com.dalrevik.domain.models.chat.Message
import com.stfalcon.chatkit.messages.MessageHolders

class NotificationMessageViewHolder(
    itemView: View,
    payload: Any?
) : MessageHolders.BaseMessageViewHolder<Message>(
    itemView,
    payload
) {
    override fun onBind(message: Message?) {
        itemView.findViewById<TextView>(R.id.notificationText)!!.text = message?.notification?.text
    }
}
