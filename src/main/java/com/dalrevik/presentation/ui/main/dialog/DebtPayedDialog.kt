/*
 * Shows a one-button result dialog for a debt payment. It inflates the shared payments layout and
 * picks the image and message by comparing errorCode with the success code, and the OK button
 * dismisses it.
 */
package com.dalrevik.presentation.ui.main.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.dalrevik.R
import com.dalrevik.databinding.AlertDialogPaymentsBinding
import com.dalrevik.utils.constants.PaymentStatusMQTTCodes

class DebtPayedDialog(context: Context, val errorCode:Int) : Dialog(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DataBindingUtil.inflate<AlertDialogPaymentsBinding>(
            LayoutInflater.from(context),
            R.layout.alert_dialog_payments,
            null, false
        )
        binding.okBtn.setOnClickListener { this.dismiss() }
        // Only a non-success code swaps the image; on success the image defined in the layout
        // stays as it is.
        if (errorCode != PaymentStatusMQTTCodes.SUCCESS.code) {
            binding.paymentStatusImage.setImageResource(R.drawable.ic_error_card)
        }

        binding.message.text = context.getString(
            if (errorCode == PaymentStatusMQTTCodes.SUCCESS.code) R.string.debt_was_payed
            else R.string.payment_failed)
        setContentView(binding.root)
    }
}
