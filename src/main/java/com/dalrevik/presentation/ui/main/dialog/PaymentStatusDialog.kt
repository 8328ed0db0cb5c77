/*
 * Shows the outcome of a card or bonus payment in the shared payments layout. The optional
 * paymentCode, errorText and actionCode choose the image, message and button colour in onCreate.
 * Any code other than success is shown as a failure, and a BONUSES action switches to the gift
 * images and bonus messages. A success without BONUSES leaves the layout unchanged.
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
import com.dalrevik.utils.constants.PaymentStatusActionCodes
import com.dalrevik.utils.constants.PaymentStatusMQTTCodes

class PaymentStatusDialog(
    context: Context,
    private val paymentCode: Int? = null,
    private val errorText: String? = null,
    private val actionCode: PaymentStatusActionCodes? = null
) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DataBindingUtil.inflate<AlertDialogPaymentsBinding>(
            LayoutInflater.from(context), R.layout.alert_dialog_payments, null, false)

        val isDialBonuses = if (actionCode == PaymentStatusActionCodes.BONUSES) 1 else 0

        // A null code counts as failure, so a dialog built with no optional arguments shows the
        // error state.
        if (paymentCode == null || paymentCode != PaymentStatusMQTTCodes.SUCCESS.code) {
            binding.okBtn.setBackgroundColor(context.resources.getColor(R.color.red_FF07, context.theme))
            binding.paymentStatusImage.setImageResource(
                if (isDialBonuses == 1) R.drawable.ic_promo_gift_large_red else R.drawable.ic_error_card)
            // A supplied errorText takes precedence over the stock failure string; for example,
            // errorText null with actionCode BONUSES gives the pay-by-cash message.
            binding.message.text = errorText ?: context.getString(
                if (isDialBonuses == 1) R.string.pay_driver_by_cash_because_bonus_payment_failed
                else R.string.card_payment_failed)
        } else if (isDialBonuses == 1) {
            binding.paymentStatusImage.setImageResource(R.drawable.ic_promo_store_gift_large_purple)
            binding.message.text = context.getString(R.string.payment_by_bonuses_successful)
        }
        binding.okBtn.setOnClickListener { this.dismiss() }

        setContentView(binding.root)
    }
}
