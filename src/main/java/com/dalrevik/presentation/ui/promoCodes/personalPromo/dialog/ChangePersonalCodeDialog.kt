/*
 * A confirmation dialog built from a data-binding layout. The accept button runs the optional
 * onOkClick callback and then dismisses the dialog. The cancel button only dismisses.
 */
package com.dalrevik.presentation.ui.promoCodes.personalPromo.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.dalrevik.R
import com.dalrevik.databinding.AlertDialogChangePromoCodeBinding

class ChangePersonalCodeDialog(
    context: Context,
    var onOkClick: (()->Unit)? = null
) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent window background means only the inflated layout's own drawing shows,
        // without the default window frame behind it.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val binding = DataBindingUtil.inflate<AlertDialogChangePromoCodeBinding>(
            LayoutInflater.from(context),
            R.layout.alert_dialog_change_promo_code,
            null,
            false
        )
        binding.acceptButton.setOnClickListener {
            // onOkClick is a var that is read at click time, so it can be set after construction;
            // if it is null, accept just dismisses.
            onOkClick?.invoke()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        setContentView(binding.root)
    }
}
