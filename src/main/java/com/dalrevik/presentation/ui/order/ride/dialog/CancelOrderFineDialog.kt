/*
 * A confirmation dialog for cancelling an order that carries a fine. It shows the given title and
 * minimum price, runs the caller's callback when the user confirms, and closes without action on
 * the other button. All wiring happens in onCreate, which inflates the data-bound layout and then
 * sets it as content.
 */
package com.dalrevik.presentation.ui.order.ride.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.dalrevik.R
import com.dalrevik.databinding.AlertDialogCancelOrderFineBinding
import com.dalrevik.utils.extensions.toStringWithRounding
import java.math.RoundingMode

class CancelOrderFineDialog(
    context: Context,
    private val onCancelOrderClick: () -> Unit,
    private val priceMinimum: Double,
    private val title:String
) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent window background hides the default dialog frame, so only the inflated
        // layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding: AlertDialogCancelOrderFineBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.alert_dialog_cancel_order_fine, null, false
        )
        binding.title.setText(title)
        binding.priceMinimum = priceMinimum.toStringWithRounding(RoundingMode.DOWN)
        binding.cancelOrderButton.setOnClickListener {
            // The callback runs before dismiss, so it fires while the dialog is still open.
            onCancelOrderClick()
            dismiss()
        }
        binding.cancelButton.setOnClickListener { dismiss() }
        setContentView(binding.root)
    }
}
