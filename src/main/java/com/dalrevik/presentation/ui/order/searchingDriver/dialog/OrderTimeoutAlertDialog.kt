/*
 * Shows an order-timeout alert whose OK button runs onOkClick and then dismisses the dialog. The
 * message and seekbar are set in show() rather than onCreate, so callers can change
 * isPriceMultiplierHidden on the same instance before each show. When it is true, the seekbar is
 * hidden and the plain close-order text appears; otherwise the seekbar shows with the change-price
 * text.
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
import com.dalrevik.databinding.AlertDialogOrderTimeoutBinding
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.visible

class OrderTimeoutAlertDialog(context: Context,
                              var isPriceMultiplierHidden: Boolean = false,
                              private val onOkClick: () -> Unit) : Dialog(context) {
    private lateinit var binding: AlertDialogOrderTimeoutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val inflater = LayoutInflater.from(context)
        binding= DataBindingUtil.inflate(inflater,R.layout.alert_dialog_order_timeout,null,false)
        binding.yesBtn.setOnClickListener {
            onOkClick()
            this@OrderTimeoutAlertDialog.dismiss()
        }
        setContentView(binding.root)
    }

    override fun show() {
        // binding is assigned in onCreate, which super.show() runs on the first display, so the
        // binding reads below must come after this call.
        super.show()
        if (isPriceMultiplierHidden){
            binding.seekbar.gone()
            binding.messageText.text = context.getString(R.string.alert_timeout_close_order_text)
        }else{
            binding.seekbar.visible()
            binding.messageText.text = context.getString(R.string.alert_timeout_close_order_text_change_price)
        }
    }
}
