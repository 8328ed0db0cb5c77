/*
 * Binds a two-button chat message. Entry 0 of buttonsAsList fills messageButton1 and entry 1 fills
 * messageButton2, each with its own text, icon, tint, text color and click listener. A single
 * isClickable flag enables or disables both buttons.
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

class DoubleButtonMessageViewHolder(
    itemView: View,
    payload: Any?
) : MessageHolders.BaseMessageViewHolder<Message>(
    itemView,
    payload
) {
    override fun onBind(message: Message?) {
        message?.doubleButton?.run {
            // The list holds exactly two views, so buttonsAsList needs at least two entries, and
            // any further entries are ignored.
            listOf(
                itemView.findViewById<TextView>(R.id.messageButton1),
                itemView.findViewById<TextView>(R.id.messageButton2)
            ).forEachIndexed { index, button ->
                button!!.apply {
                    text = buttonsAsList[index].text
                    // this@run refers to the double-button model rather than the TextView, so both
                    // buttons share its clickable state.
                    isEnabled = this@run.isClickable

                    if (buttonsAsList[index].icon != 0) {
                        setCompoundDrawablesWithIntrinsicBounds(
                            buttonsAsList[index].icon,
                            0,
                            0,
                            0
                        )
                    } else {
                        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }

                    ViewCompat.setBackgroundTintList(
                        this,
                        ColorStateList.valueOf(buttonsAsList[index].backgroundColor)
                    )

                    // textColor is a resource id resolved here, unlike backgroundColor above,
                    // which is passed as a raw color value.
                    setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            buttonsAsList[index].textColor
                        )
                    )

                    setOnClickListener(buttonsAsList[index].onClickListener)
                }
            }
        }
    }
}
