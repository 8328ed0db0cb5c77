/*
 * A bottom sheet that warns the user a cancellation may be charged and names the free waiting time
 * in minutes. onViewCreated builds the description once, and the OK button only closes the sheet.
 */
package com.dalrevik.presentation.ui.order.ride.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.dalrevik.R
import com.dalrevik.core.fragment.baseBinding.BaseBindingSimpleBottomSheetDialogFragment
import com.dalrevik.databinding.BottomSheetDialogChargeForCancellationWarningBinding
import com.dalrevik.utils.extensions.setOnClickWithDebounce
import kotlin.math.ceil

class ChargeForCancellationWarningDialog(
    @LayoutRes private val layoutRes: Int = R.layout.bottom_sheet_dialog_charge_for_cancellation_warning,
    private val freeWaitingTime: Int = 0
) : BaseBindingSimpleBottomSheetDialogFragment<BottomSheetDialogChargeForCancellationWarningBinding>() {

    override fun getLayoutId(): Int = layoutRes

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Free waiting time is given in seconds; shown rounded up to whole minutes
            val time = ceil(freeWaitingTime / 60.0).toInt()
            // For example, 90 seconds gives ceil(1.5) = 2 and 60 gives 1. getQuantityString takes
            // time twice, first to pick the plural form and then as its format argument, and the
            // result fills the description's placeholder.
            cancellationChargeDescription.text = String.format(
                getString(R.string.cancellation_charge_description),
                resources.getQuantityString(
                    R.plurals.minutes_plural,
                    time,
                    time
                )
            )
            okButton.setOnClickWithDebounce {
                dismiss()
            }
        }
    }

}
