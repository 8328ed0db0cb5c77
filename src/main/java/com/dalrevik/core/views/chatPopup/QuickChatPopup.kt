/*
 * Shows a popup list of template messages read from a string-array resource, placed above a given
 * button. The constructor inflates the layout and makes the bottom arrow dismiss the popup. Each
 * call to show builds a fresh adapter around the caller's callback, makes the window focusable and
 * then displays it. Choosing a message runs the callback and then closes the popup.
 */
package com.dalrevik.core.views.chatPopup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrevik.R
import com.dalrevik.core.views.chatPopup.adapter.TemplateMessagesAdapter
import com.dalrevik.databinding.PopupQuickChatBinding
import com.dalrevik.domain.models.chat.TemplateMessage
import kotlin.math.roundToInt

class QuickChatPopup(private val context: Context) : PopupWindow() {

    private lateinit var binding: PopupQuickChatBinding

    init {
        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
        animationStyle = R.style.PopupAnimation

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_quick_chat, null, false)
        contentView = binding.root
        initListeners()
    }

    private fun initListeners() {
        binding.arrowBottom.setOnClickListener { dismiss() }
    }

    fun show(parent: View, button: View, onMessageClick: (TemplateMessage) -> Unit) {
        // The adapter is rebuilt on every show, so taps always reach the callback passed to this
        // call.
        setupRecycler(onMessageClick)

        // This is set before showAtLocation because PopupWindow applies focusability when the
        // window is shown.
        isFocusable = true
        // With BOTTOM gravity, y is measured up from the parent's bottom edge. If the parent is
        // 1000 px tall, the button's container sits at y 900 and the button is 80 px tall, then
        // 1000 - 900 + 80 = 180 px. The x offset is the button's x within its own parent, measured
        // from the start edge.
        showAtLocation(parent, Gravity.START or Gravity.BOTTOM, button.x.roundToInt(),
            (parent.height - (button.parent as View).y + button.height).roundToInt())
    }

    private fun setupRecycler(onMessageClick: (TemplateMessage) -> Unit) {
        val adapter = TemplateMessagesAdapter(context.resources.getStringArray(R.array.template_messages_pass)
                .map { TemplateMessage(it) }) {
            onMessageClick(it)
            dismiss()
        }
        binding.templateMessagesRecycler.apply {
            layoutManager = LinearLayoutManager(this@QuickChatPopup.context)
            this.adapter = adapter
            // Setting this to null turns off the RecyclerView's change animations.
            itemAnimator = null
        }
    }
}
