/*
 * Tells the user there are not enough bonuses to create an order. The dialog has a transparent
 * window and one button, which closes it and then calls onEarnCoinsClick.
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
import com.dalrevik.databinding.DialogNotEnoughBonusesToCreateOrderBinding

class NotEnoughBonusesToCreateOrderDialog(
    context: Context,
    private val onEarnCoinsClick: () -> Unit
) : Dialog(context){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // set transparent background
        this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val binding = DataBindingUtil.inflate<DialogNotEnoughBonusesToCreateOrderBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_not_enough_bonuses_to_create_order,
            null,
            false
        )

        // Dismissal is requested before onEarnCoinsClick runs, and the callback is required, so
        // every click both closes the dialog and fires it.
        binding.earnCoinsBtn.setOnClickListener {
            dismiss()
            onEarnCoinsClick()
        }

        setContentView(binding.root)

    }

}
