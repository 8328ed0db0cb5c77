package com.dalrevik.presentation.ui.auth.login.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import com.dalrevik.core.dialog.BaseDialog
import com.dalrevik.databinding.AlertDialogAcceptPolicyBinding

/**
 * Asks the user to accept the terms before the phone number is sent; onAccept runs only on accept.
 */
class AcceptPolicyDialog(
    context: Context, private val onAccept: () -> Unit
) : BaseDialog<AlertDialogAcceptPolicyBinding>(
    context, AlertDialogAcceptPolicyBinding.inflate(LayoutInflater.from(context))
) {
    override fun setupDialog() = binding.run {
        policyLink.movementMethod = LinkMovementMethod.getInstance()
        acceptBtn.setOnClickListener {
            dialog.dismiss()
            onAccept()
        }
        cancelBtn.setOnClickListener { dialog.dismiss() }
    }
}
