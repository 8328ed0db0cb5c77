/*
 * An informational bottom sheet about differing prices, built on a base fragment that owns the
 * typed binding. Its layout comes from the constructor, with a default. The understand button runs
 * onOkClick and closes the sheet, while cancel only closes it. Every way of closing, including
 * both buttons and swiping away, ends in onDismiss, which then runs the optional dismiss callback.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels

import com.dalrevik.R
import com.dalrevik.core.fragment.baseBinding.BaseBindingSimpleBottomSheetDialogFragment
import com.dalrevik.databinding.BottomSheetDialogDifferentPricesInfoBinding
import com.dalrevik.presentation.ui.order.orderConfirmation.dialog.force.BonusesForceViewModel

/**
 * Any layout passed here must yield this binding type with the understandButton, cancelButton and
 * three seekbar ids used below.
 */
class DifferentPricesInfoDialog(
    @LayoutRes
    private val layoutId: Int = R.layout.bottom_sheet_dialog_different_prices_info,
    private val onOkClick: () -> Unit,
    private val onDismiss: (() -> Unit)? = null
) : BaseBindingSimpleBottomSheetDialogFragment<BottomSheetDialogDifferentPricesInfoBinding>() {

    /**
     * Created lazily on first access and scoped to this fragment's lifecycle.
     */
    val viewModel: BonusesForceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.RoundedCornersBottomSheet)
    }

    /**
     * Returns the constructor value, so the binding is built from the caller's chosen layout.
     */
    @LayoutRes
    override fun getLayoutId() = layoutId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            understandButton.setOnClickListener {
                onOkClick()
                dismiss()
            }

            // Disabled so the bars only display fixed positions and ignore touch.
            decreasedPriceSeekbar.isEnabled = false
            increasedPriceSeekbar.isEnabled = false
            recommendedPriceSeekbar.isEnabled = false

            cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Because dismiss from either button also lands here, pressing understand runs onOkClick first
     * and then the dismiss callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
