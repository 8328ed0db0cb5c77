/*
 * Binds a single-button chat message by copying the button's text, optional left icon, tint, text
 * color and click listener onto the messageButton view.
 */
package com.dalrevik.core.fragment.chat.holders

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.dalrevik.R
import com.dalrevik.domain.models.chat.Message
import com.stfalcon.chatkit.messages.MessageHolders

class ButtonMessageViewHolder(
    itemView: View,
    payload: Any?
) : MessageHolders.BaseMessageViewHolder<Message>(
    itemView,
    payload
) {
    override fun onBind(message: Message?) {
        val messageButton = itemView.findViewById<TextView>(R.id.messageButton)!!
        message?.button?.run {
            messageButton.text = text

            // An icon of 0 means none, and clearing the drawables in that case removes an icon
            // left by a recycled row.
            if (icon != 0) {
                messageButton.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            } else {
                messageButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            // backgroundColor is used directly as a color value, while textColor below is a color
            // resource id resolved through the context.
            ViewCompat.setBackgroundTintList(
                messageButton,
                ColorStateList.valueOf(backgroundColor)
            )

            messageButton.setTextColor(ContextCompat.getColor(itemView.context, textColor))

            messageButton.setOnClickListener(onClickListener)
        }
    }
}
