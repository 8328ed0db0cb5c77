/*
 * Shows a dialog announcing an updated agreement, with clickable links, that can only be closed by
 * its confirm button. Pressing confirm runs the supplied callback and then dismisses the dialog.
 */
package com.dalrevik.presentation.ui.splash.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import com.dalrevik.core.dialog.BaseDialog
import com.dalrevik.databinding.AlertDialogAgreementUpdatedBinding

class AgreementUpdatedDialog(
    val context: Context, private val onConfirmButtonPressed: () -> Unit

) : BaseDialog<AlertDialogAgreementUpdatedBinding>(
    context, AlertDialogAgreementUpdatedBinding.inflate(LayoutInflater.from(context))
) {
    override fun setupDialog() = binding.run {
        confirmBtn.setOnClickListener {
            // The callback runs before the dismissal.
            onConfirmButtonPressed()
            dialog.dismiss()
        }
        // Lets links in the text respond to taps.
        links.movementMethod = LinkMovementMethod.getInstance()
        // Back presses and outside taps cannot close the dialog.
        dialog.setCancelable(false)
    }
}
