/*
 * A dialog with a title, an error message, an optional icon and an OK button. Its layout is
 * inflated once in onCreate, and its texts are filled in onStart. The OK button dismisses the
 * dialog before it runs the optional callback.
 */
package com.dalrevik.presentation.ui.auth.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.dalrevik.R
import com.dalrevik.databinding.AlertDialogAuthErrorBinding

class AuthErrorDialog(
    var title: String,
    var error: String,
    val onOkClick: (() -> Unit)?,
    var iconRes: Int? = null,
    context: Context
) : Dialog(context) {

    private lateinit var binding: AlertDialogAuthErrorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding =
            DataBindingUtil.inflate<AlertDialogAuthErrorBinding>(
                LayoutInflater.from(context),
                R.layout.alert_dialog_auth_error,
                null,
                false
            )

        binding.okButton.setOnClickListener {
            dismiss()
            onOkClick?.invoke()
        }

        setContentView(binding.root)
    }

    // Runs on every show, so a reused dialog shows the title, text and icon last given to it.
    override fun onStart() {
        super.onStart()
        binding.messageTitle.text = title
        binding.messageText.text = error
        // With no icon, the image keeps whatever the layout or an earlier show set.
        if (iconRes != null) {
            binding.errorImage.setImageResource(iconRes!!)
        }
    }
}
