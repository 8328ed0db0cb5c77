/*
 * Builds a delete-account confirmation dialog: onCreate inflates its layout through data binding
 * and wires two buttons, where delete calls the optional onOkClick callback before dismissing and
 * cancel only dismisses.
 */
package com.dalrevik.presentation.ui.profile.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.dalrevik.R
import com.dalrevik.databinding.AlertDialogDeleteAccountBinding

class DeleteAccountDialog(context: Context, var onOkClick: (() -> Unit)? = null) : Dialog(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent window background keeps the default dialog frame from showing around the
        // inflated layout.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater = DataBindingUtil.inflate<AlertDialogDeleteAccountBinding>(
            LayoutInflater.from(context), R.layout.alert_dialog_delete_account, null, false
        )
        val dialog = this
        inflater.deleteButton.setOnClickListener {
            // With a null callback this button just closes the dialog.
            onOkClick?.invoke()
            dialog.dismiss()
        }
        inflater.cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        this.setContentView(inflater.root)
    }
}
