package com.dalrevik.utils.views

import android.app.Dialog
import android.content.Context
import androidx.annotation.StringRes

/**
 * Shows the text [messageRes] with an OK button; OK closes it and tells the [Listener].
 */
class AlertDialogPolicyAccept(context: Context, @StringRes messageRes: Int) : Dialog(context) {

    interface Listener {
        fun customOkClicked()
    }

    private var listener: Listener? = null

    init {
        setContentView(messageDialogView(this, context.getString(messageRes)) {
            dismiss()
            listener?.customOkClicked()
        })
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
