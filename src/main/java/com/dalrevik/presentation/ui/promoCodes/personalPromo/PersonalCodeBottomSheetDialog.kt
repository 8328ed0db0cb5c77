/*
 * Bottom sheet that explains the personal promo code and closes when its button is tapped. It uses
 * a Hilt-enabled binding base class, picks a rounded style in onCreate and binds its layout
 * through data binding.
 */
package com.dalrevik.presentation.ui.promoCodes.personalPromo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.dalrevik.R
import com.dalrevik.core.fragment.baseBinding.BaseBindingSimpleBottomSheetDialogFragment
import com.dalrevik.databinding.BottomSheetDialogPersonalCodeBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tells what a personal promo code is; the button only closes the sheet.
 */
@AndroidEntryPoint
class PersonalCodeBottomSheetDialog : Hilt_PersonalCodeBottomSheetDialog<BottomSheetDialogPersonalCodeBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate because the dialog has to exist with this style before any view is
        // shown.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedCornersBottomSheet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is used here, after super.onViewCreated, and the button only dismisses the
        // sheet.
        binding.okButton.setOnClickListener { dismiss() }
    }

    /**
     * The B type argument, BottomSheetDialogPersonalCodeBinding, is the data binding class for
     * this layout, so the two must stay paired.
     */
    override fun getLayoutId() = R.layout.bottom_sheet_dialog_personal_code
}
