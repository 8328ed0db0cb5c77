/*
 * Confirmation bottom sheet for buying a store item. Cancel only closes it, while confirm closes
 * it and then calls onBuyItemClick, which leaves the purchase itself to the caller.
 */
package com.dalrevik.presentation.ui.store.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes

import com.dalrevik.R
import com.dalrevik.core.fragment.baseBinding.BaseBindingSimpleBottomSheetDialogFragment
import com.dalrevik.databinding.BottomSheetDialogPurchaseStoreItemBinding
import com.dalrevik.utils.extensions.setOnClickWithDebounce

class PurchaseItemDialog(
    @LayoutRes private val layoutId: Int = R.layout.bottom_sheet_dialog_purchase_store_item,
    private val onBuyItemClick: () -> Unit,
) :
    BaseBindingSimpleBottomSheetDialogFragment<BottomSheetDialogPurchaseStoreItemBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            cancelButton.setOnClickListener {
                dismiss()
            }
            // Confirm goes through setOnClickWithDebounce rather than a plain listener because it
            // is the tap that starts the purchase callback.
            confirmBtn.setOnClickWithDebounce {
                dismiss()
                onBuyItemClick()
            }
        }

    }

    override fun getLayoutId(): Int = layoutId
}
