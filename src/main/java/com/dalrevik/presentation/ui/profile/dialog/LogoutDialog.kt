/*
 * Builds a logout confirmation dialog the same way: onCreate inflates the layout through data
 * binding, yesBtn invokes the optional onOkClick and then dismisses, and noBtn only dismisses.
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
import com.dalrevik.databinding.AlertDialogLogoutBinding

/**
 * Because onOkClick is a var, a caller may assign or replace it at any time before the yes button
 * is tapped.
 */
class LogoutDialog(context: Context, var onOkClick: (() -> Unit)? = null) : Dialog(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater = DataBindingUtil.inflate<AlertDialogLogoutBinding>(
            LayoutInflater.from(context), R.layout.alert_dialog_logout, null, false
        )
        val dialog = this
        inflater.yesBtn.setOnClickListener {
            onOkClick?.invoke()
            dialog.dismiss()
        }
        inflater.noBtn.setOnClickListener {
            dialog.dismiss()
        }

        this.setContentView(inflater.root)
    }
}
