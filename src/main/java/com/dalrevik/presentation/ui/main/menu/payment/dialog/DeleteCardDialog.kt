/*
 * Bottom sheet that shows one payment method and asks whether to delete it. The card entity and
 * the delete callback both come in through the constructor. Cancel only closes the sheet. Delete
 * closes it and then runs the callback, which leaves the actual removal to the caller.
 */
package com.dalrevik.presentation.ui.main.menu.payment.dialog

import android.os.Bundle
import android.view.View
import com.dalrevik.R
import com.dalrevik.core.fragment.baseBinding.BaseBindingSimpleBottomSheetDialogFragment
import com.dalrevik.databinding.BottomSheetDialogDeleteCardBinding
import com.dalrevik.domain.entities.payment.PaymentMethodEntity

class DeleteCardDialog(
    private val paymentMethodEntity: PaymentMethodEntity,
    private val onDeleteCardClick: () -> Unit
) : BaseBindingSimpleBottomSheetDialogFragment<BottomSheetDialogDeleteCardBinding>() {

    override fun getLayoutId() = R.layout.bottom_sheet_dialog_delete_card

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {

            // The entity goes to the layout's data-binding variable. The large logo is set apart
            // from that, using the drawable the entity chooses.
            setPaymentMethod(paymentMethodEntity)
            cardBigLogoImage.setImageResource(paymentMethodEntity.getBigCardLogoResource())
            cancelTextView.setOnClickListener {
                dismiss()
            }

            deleteCardTextView.setOnClickListener {
                dismiss()
                onDeleteCardClick.invoke()
            }
        }
    }
}
