/*
 * Shows a modal dialog asking the user to add a payment card. onCreate inflates a data-bound
 * layout and wires its two buttons. The add button runs the required callback and the cancel
 * button runs the optional one, if one was passed. Either button then closes the dialog.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.dalrevik.R
import com.dalrevik.databinding.AlertDialogShouldAddPaymentCardBinding

class ShouldAddPaymentCardDialog(
    context: Context,
    private val onAddCardButtonClick: () -> Unit,
    private val onCancelButtonClick: (() -> Unit)? = null
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val binding: AlertDialogShouldAddPaymentCardBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.alert_dialog_should_add_payment_card,
                null,
                false
            )
        binding.addCardButton.setOnClickListener {
            // The callback runs before dismiss(), so it executes while the dialog is still
            // showing.
            onAddCardButtonClick.invoke()
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            onCancelButtonClick?.invoke()
            dismiss()
        }

        setContentView(binding.root)
    }
}
