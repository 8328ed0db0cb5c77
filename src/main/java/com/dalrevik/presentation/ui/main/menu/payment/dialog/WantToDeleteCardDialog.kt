/*
 * Confirmation dialog for deleting a card. It reuses the cancel-order alert layout and replaces
 * its title and message with the delete-card strings. "Yes" closes the dialog and then runs the
 * callback, while "no" only closes it.
 */
package com.dalrevik.presentation.ui.main.menu.payment.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.dalrevik.R
import com.dalrevik.databinding.AlertDialogCancelOrderBinding

class WantToDeleteCardDialog(context: Context, private val onOkClick: () -> Unit) :
    Dialog(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must come before setContentView at the end of onCreate, or Android throws. The
        // transparent background hides the default dialog frame.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val binding: AlertDialogCancelOrderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.alert_dialog_cancel_order,
            null, false
        )

        // The title goes through a data-binding variable, while the message is written straight
        // into the text view.
        binding.setTitle(context.getString(R.string.alert_delete_card_title))
        binding.messageText.text = context.getString(R.string.alert_delete_card)

        binding.yesBtn.setOnClickListener {
            dismiss()
            onOkClick.invoke()
        }

        binding.noBtn.setOnClickListener {
            dismiss()
        }

        setContentView(binding.root)
    }
}
