/*
 * Bottom sheet shown after a store item is bought. It gives the purchased promo layout the Data
 * entity from the constructor and passes copy-button taps to the caller through onCopyClick.
 */
package com.dalrevik.presentation.ui.store.dialog

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes

import com.dalrevik.R
import com.dalrevik.core.fragment.baseBinding.BaseBindingSimpleBottomSheetDialogFragment
import com.dalrevik.databinding.BottomSheetDialogItemPurchasedBinding
import com.dalrevik.domain.entities.store.Data

class ItemPurchasedDialog(
    @LayoutRes private val layoutId: Int = R.layout.bottom_sheet_dialog_item_purchased,
    private val entity: Data,
    private val onCopyClick: () -> Unit,
) :
    BaseBindingSimpleBottomSheetDialogFragment<BottomSheetDialogItemPurchasedBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.purchasedPromoLayout.apply {
            // Copying does not dismiss the sheet, unlike the buttons in the other store sheets, so
            // the sheet stays open after onCopyClick runs.
            copyPromoBtn.setOnClickListener {
                onCopyClick()
            }
            // The entity is fixed when the sheet is built, so this shows the same item each time
            // the view is created.
            setItem(entity)
        }
    }

    override fun getLayoutId(): Int = layoutId
}
