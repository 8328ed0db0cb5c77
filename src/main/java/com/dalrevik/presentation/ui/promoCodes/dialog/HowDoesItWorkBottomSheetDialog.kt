/*
 * Shows an informational bottom sheet that closes when its OK button is tapped. The layout id
 * comes from a constructor parameter that defaults to the how-it-works layout, and getLayoutId
 * hands it to the binding base class.
 */
package com.dalrevik.presentation.ui.promoCodes.dialog

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

import com.dalrevik.R
import com.dalrevik.core.fragment.baseBinding.BaseBindingSimpleBottomSheetDialogFragment
import com.dalrevik.databinding.BottomSheetDialogHowDoesItWorkBinding

class HowDoesItWorkBottomSheetDialog(
    @LayoutRes private val layoutId: Int = R.layout.bottom_sheet_dialog_how_does_it_work
) : BaseBindingSimpleBottomSheetDialogFragment<BottomSheetDialogHowDoesItWorkBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because DialogFragment reads it when it builds the dialog
        // later, so the rounded-corners theme must be in place by then.
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedCornersBottomSheet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.okButton.setOnClickListener {
            dismiss()
        }
    }

    override fun getLayoutId() = layoutId
}
