/*
 * Shows an informational notice about promos on a transparent window, with one ok button that only
 * dismisses it. It takes no callbacks, so the caller learns nothing of the click.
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
import com.dalrevik.databinding.DialogPromoIsAPrivilegeBinding

class PromoIsPrivilegeDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // set transparent background
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The view is inflated with no parent and attached by setContentView below, so the binding
        // must exist before the button listener is set.
        val binding = DataBindingUtil.inflate<DialogPromoIsAPrivilegeBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_promo_is_a_privilege,
            null,
            false
        )

        binding.okBtn.setOnClickListener {
            dismiss()
        }

        setContentView(binding.root)

    }
}
