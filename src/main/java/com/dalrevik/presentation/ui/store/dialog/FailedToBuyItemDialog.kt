/*
 * Bottom sheet shown when buying a store item fails. Its one button closes the sheet and then runs
 * the onEarnCoinsClick callback that the caller passed in.
 */
package com.dalrevik.presentation.ui.store.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes

import com.dalrevik.R
import com.dalrevik.core.fragment.baseBinding.BaseBindingSimpleBottomSheetDialogFragment
import com.dalrevik.databinding.BottomSheetDialogFailedToBuyItemBinding

class FailedToBuyItemDialog(
    @LayoutRes private val layoutId: Int = R.layout.bottom_sheet_dialog_failed_to_buy_item,
    private val onEarnCoinsClick: () -> Unit,
) :
    BaseBindingSimpleBottomSheetDialogFragment<BottomSheetDialogFailedToBuyItemBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet is dismissed before the callback runs, so the callback starts with this sheet
        // already closing.
        binding.earnCoinsBtn.setOnClickListener {
            dismiss()
            onEarnCoinsClick()
        }
    }

    override fun getLayoutId(): Int = layoutId
}
