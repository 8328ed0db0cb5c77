/*
 * Builds the full-screen withdrawal error alert. showDialog creates and returns a new Dialog on
 * this dialog's context, which uses the error layout, has a transparent window background and has
 * an OK button that dismisses it.
 */
package com.dalrevik.presentation.ui.promoCodes.personalStatistics.withdraw.dialogs

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.dalrevik.R
import com.google.android.material.button.MaterialButton

class WithdrawErrorDialog(context: Context) : Dialog(context) {

    fun showDialog() = Dialog(context).apply {
        setContentView(R.layout.alert_withdraw_error)
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        window?.setBackgroundDrawableResource(R.color.transparent)
        findViewById<MaterialButton>(R.id.ok_button).setOnClickListener {
            dismiss()
        }
    }
}
