/*
 * Shows a bottom sheet for one referred user by passing the optional referral and the inTop flag
 * to the data-binding layout, which does all the rendering.
 */
package com.dalrevik.presentation.ui.promoCodes.dialog

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes

import com.dalrevik.R
import com.dalrevik.core.fragment.baseBinding.BaseBindingSimpleBottomSheetDialogFragment
import com.dalrevik.databinding.FragmentReferralDetailsBinding
import com.dalrevik.domain.models.promo.referrals.ReferredUser

class ReferralDetailsBottomSheet(
    private val referral: ReferredUser? = null,
    private val inTop: Boolean = false,
    @LayoutRes private val layoutId: Int = R.layout.fragment_referral_details
) : BaseBindingSimpleBottomSheetDialogFragment<FragmentReferralDetailsBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            setItem(referral)
            // The qualifier picks the constructor field, because inside with(binding) a bare inTop
            // could resolve to the binding's own property.
            setInTop(this@ReferralDetailsBottomSheet.inTop)
        }
    }

    override fun getLayoutId() = layoutId
}
