/*
 * A dialog that shows one message and closes on OK, and the builder it shares with
 * AlertDialogPolicyAccept: a vertical white card holding the message text and a Material OK button
 * whose click runs the given callback.
 */
package com.dalrevik.utils.views

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton

/**
 * Shows [message] with an OK button that closes it.
 */
class AlertDialogShareCoins(context: Context, message: String) : Dialog(context) {
    init {
        setContentView(messageDialogView(this, message) { dismiss() })
    }
}

/** A white rounded card with [message] and an OK button running [onOk]. */
internal fun messageDialogView(dialog: Dialog, message: String, onOk: () -> Unit): LinearLayout {
    val context = dialog.context
    // Padding is 24 dp in pixels; at density 2.0 that is 48 px on three sides, 24 px at the bottom
    // and a 24 px corner radius.
    val padding = (24 * context.resources.displayMetrics.density).toInt()
    return LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setPadding(padding, padding, padding, padding / 2)
        background = GradientDrawable().apply { setColor(Color.WHITE); cornerRadius = padding / 2f }
        addView(TextView(context).apply { text = message; textSize = 16f; gravity = Gravity.CENTER; setTextColor(Color.BLACK) })
        addView(MaterialButton(context).apply { text = context.getString(android.R.string.ok); setOnClickListener { onOk() } })
    }
}
