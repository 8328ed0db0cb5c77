/*
 * Tells the user that card payments are unavailable, on a transparent-background dialog whose
 * single button dismisses it and then runs onFurtherClick.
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
import com.dalrevik.databinding.DialogCardPaymentNotAvailableBinding

class CardPaymentsNotAvailableDialog(
    context: Context,
    private val onFurtherClick: () -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // set transparent background
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val binding = DataBindingUtil.inflate<DialogCardPaymentNotAvailableBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_card_payment_not_available,
            null,
            false
        )

        // dismiss comes first, so whatever onFurtherClick opens is shown after this dialog has
        // started closing. The callback is required and runs on every click.
        binding.furtherBtn.setOnClickListener {
            dismiss()
            onFurtherClick()
        }

        setContentView(binding.root)
    }
}
