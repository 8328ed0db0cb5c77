package com.dalrevik.core.dialog.chat

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.dalrevik.R

/**
 * Tells that there is no connection; "retry" closes it and runs [onTryAgain].
 */
class InternetErrorDialog(context: Context, onTryAgain: () -> Unit) : AlertDialog(context) {
    init {
        setTitle(R.string.error_no_internet)
        setMessage(context.getString(R.string.check_your_connection))
        setButton(BUTTON_POSITIVE, context.getString(R.string.retry)) { _, _ -> onTryAgain() }
    }
}
