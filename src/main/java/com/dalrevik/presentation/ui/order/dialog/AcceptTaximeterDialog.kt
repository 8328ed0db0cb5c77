/*
 * Shows a confirmation dialog on a transparent window. The accept button runs the optional
 * onOkClick callback and then dismisses, while cancel only dismisses. The layout it inflates is
 * alert_dialog_change_address, so its view ids come from that binding.
 */
package com.dalrevik.presentation.ui.order.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.dalrevik.R
import com.dalrevik.databinding.AlertDialogChangeAddressBinding

class AcceptTaximeterDialog(
    context: Context,
    var onOkClick: (() -> Unit)? = null
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // set transparent background
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val binding = DataBindingUtil.inflate<AlertDialogChangeAddressBinding>(
            LayoutInflater.from(context), R.layout.alert_dialog_change_address, null, false
        )

        // The callback runs before dismiss, so it sees the dialog still showing; a null onOkClick
        // simply closes the dialog.
        binding.acceptButton.setOnClickListener {
            onOkClick?.invoke()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        setContentView(binding.root)
    }

}
