/*
 * A platform Dialog that says withdrawal is unavailable and closes from its single button.
 */
package com.dalrevik.presentation.ui.promoCodes.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.dalrevik.R
import com.dalrevik.databinding.DialogWithdrawalTemporarilyNotWorkingBinding

class WithdrawalTemporarilyNotWorkingDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent window background removes the default dialog box, so only the layout's
        // own drawing shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The null parent and false attach leave the root unattached, so setContentView below adds
        // it.
        val binding: DialogWithdrawalTemporarilyNotWorkingBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_withdrawal_temporarily_not_working,
            null,
            false
        )
        binding.understandButton.setOnClickListener {
            dismiss()
        }
        setContentView(binding.root)
    }
}
