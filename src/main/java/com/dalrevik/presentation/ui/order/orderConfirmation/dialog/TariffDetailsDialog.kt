/*
 * Shows a tariff's price breakdown in a dialog. onCreate inflates a data-bound layout and hands it
 * the Breakdown. It adds a lightning icon to the coefficient value whenever priceMultiplier is not
 * exactly 1.0. The OK button only dismisses.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil

import com.dalrevik.R
import com.dalrevik.databinding.DialogTariffsDetailsBinding
import com.dalrevik.domain.models.Breakdown

class TariffDetailsDialog(
    val breakdown: Breakdown,
    context: Context
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val binding: DialogTariffsDetailsBinding? = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_tariffs_details,
            null,
            false
        )
        binding?.let {
            // Setting the binding variable lets the layout's expressions read the breakdown's
            // fields.
            it.breakdown = breakdown
           // A surge multiplier gets a lightning icon next to its value
           if (breakdown.priceMultiplier != 1.0) {
               // Exact comparison: a multiplier of 1.5 gets the icon, while 1.0 leaves the text
               // plain.
               it.coefficientValue.apply {
                   // compoundDrawablePadding is in pixels, so this gap is not scaled for screen
                   // density.
                   compoundDrawablePadding = 5
                   setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(
                       this.context,
                       R.drawable.ic_lightning
                   ),null,null,null)
               }
           }

            it.okBtn.setOnClickListener {
                dismiss()
            }

            // The content view is set only inside let, so a null binding leaves the dialog without
            // content.
            setContentView(it.root)
        }

    }
}
