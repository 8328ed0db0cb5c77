/*
 * Shows a title-less warning dialog on a transparent background whose only exit is the agree
 * button. Pressing the button dismisses the dialog first and then runs the caller's onAgreeClick,
 * so the caller's action runs after the dialog is gone.
 */
package com.dalrevik.presentation.ui.order.searchingDriver.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.dalrevik.R
import com.dalrevik.databinding.DialogFineForCancellationWarningBinding

class FineForCancellationWarningDialog(context: Context, private val onAgreeClick: () -> Unit): Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding: DialogFineForCancellationWarningBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.dialog_fine_for_cancellation_warning, null, false)

        binding.agreeBtn.setOnClickListener {
            this.dismiss()
            onAgreeClick.invoke()
        }

        setContentView(binding.root)
    }

    // Ignores back press and outside touches; the dialog closes only via the agree button
    override fun cancel() {
    }
}
