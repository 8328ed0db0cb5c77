/*
 * Backs a two-page ViewPager2 with ReferralsListFragment pages, and each page receives the same
 * myReferredAmount given at construction.
 */
package com.dalrevik.presentation.ui.promoCodes.personalStatistics.adapters

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalrevik.presentation.ui.promoCodes.referralsList.ReferralsListFragment
import com.dalrevik.utils.constants.ReferralItemType

class ReferralsTopViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val myReferredAmount: Int
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * The count must match createFragment, which only tells position 0 apart from all other
     * positions.
     */
    override fun getItemCount(): Int = 2

    /**
     * Position 0 gives GLOBAL_TOP; position 1 gives YOUR_TOP.
     */
    override fun createFragment(position: Int): ReferralsListFragment {
        return ReferralsListFragment.newInstance(
            if (position == 0) ReferralItemType.GLOBAL_TOP else ReferralItemType.YOUR_TOP,
            myReferredAmount
        )
    }
}
