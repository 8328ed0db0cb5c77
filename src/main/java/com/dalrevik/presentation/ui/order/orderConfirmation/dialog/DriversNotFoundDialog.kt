/*
 * A plain alert dialog that shows a message and a button label given at construction, where the
 * button only closes it. Its window background is made transparent so only the layout's own drawn
 * background shows, and the inflated root becomes the content view.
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
import com.dalrevik.databinding.AlertDialogDriversNotFoundBinding

class DriversNotFoundDialog(
    context: Context,
    private val alertInfo: String,
    private val buttonText: String
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Inflated with no parent because the dialog has no container yet; setContentView attaches
        // the root below.
        val binding: AlertDialogDriversNotFoundBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.alert_dialog_drivers_not_found,
            null,
            false
        )

        binding.message.text = alertInfo
        binding.okButton.text = buttonText

        // Only closes the dialog, with no callback to the caller.
        binding.okButton.setOnClickListener { dismiss() }

        setContentView(binding.root)
    }
}
