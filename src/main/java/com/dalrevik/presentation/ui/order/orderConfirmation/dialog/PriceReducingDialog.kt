/*
 * A modal alert about reducing the price with two buttons. Understand runs the required onOkClick
 * and cancel runs the optional onCancelButtonClick, and each then closes the dialog. The window
 * background is cleared so the layout's own shape shows, and the inflated root becomes the content
 * view.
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
import com.dalrevik.databinding.AlertDialogPriceReducingBinding

class PriceReducingDialog(
    context: Context,
    private val onOkClick: () -> Unit,
    private val onCancelButtonClick: (() -> Unit)? = null
) :
    Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding: AlertDialogPriceReducingBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.alert_dialog_price_reducing,
            null,
            false
        )

        binding.understandButton.setOnClickListener {
            // The callback runs before dismiss, so the dialog is still showing when it executes.
            onOkClick()
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            // The safe call skips the callback when none was given.
            onCancelButtonClick?.invoke()
            dismiss()
        }

        setContentView(binding.root)
    }
}
