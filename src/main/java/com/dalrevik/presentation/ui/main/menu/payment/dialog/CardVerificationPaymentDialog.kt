/*
 * Shows a title-less card verification dialog on a transparent window. Its one button closes the
 * dialog and then runs the callback the caller passed in.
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
import com.dalrevik.databinding.DialogCardVerificationPaymentBinding

class CardVerificationPaymentDialog(context: Context, private val onNextClick: () -> Unit) :
    Dialog(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requestWindowFeature must run before setContentView below, or Android throws. The
        // transparent background lets the layout's own shape show instead of the default dialog
        // frame.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val binding: DialogCardVerificationPaymentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_card_verification_payment,
            null, false
        )

        // The dialog closes before the callback runs, so anything the callback opens appears
        // without this dialog behind it.
        binding.nextBtn.setOnClickListener {
            dismiss()
            onNextClick.invoke()
        }

        setContentView(binding.root)
    }
}
