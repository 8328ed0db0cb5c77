/*
 * Builds the insufficient-balance alert the same way as the withdrawal error alert, except the
 * window fills the width but is only as tall as its content.
 */
package com.dalrevik.presentation.ui.promoCodes.personalStatistics.withdraw.dialogs

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.dalrevik.R
import com.google.android.material.button.MaterialButton

class WithdrawInsufficientBalanceDialog(context: Context) : Dialog(context) {

    /**
     * Returns a separate new Dialog instead of setting up this one, and its OK button dismisses
     * that returned dialog.
     */
    fun showDialog() = Dialog(context).apply {
        setContentView(R.layout.alert_withdraw_insufficient_balance)
        window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
        window?.setBackgroundDrawableResource(R.color.transparent)
        findViewById<MaterialButton>(R.id.ok_button).setOnClickListener {
            dismiss()
        }
    }
}
