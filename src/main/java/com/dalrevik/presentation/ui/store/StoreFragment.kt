/*
 * Shows the store as a two-tab ViewPager2 wired to a TabLayout, with a back button that pops the
 * fragment.
 */
package com.dalrevik.presentation.ui.store

import android.os.Bundle
import android.view.View
import com.dalrevik.R
import com.dalrevik.core.interfaces.FragmentWithBackAction
import com.dalrevik.databinding.FragmentStoreBinding
import com.dalrevik.presentation.ui.store.adapters.pager.StoreViewPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * The store: tab 0 lists the items on sale, tab 1 the promo codes already bought.
 */
@AndroidEntryPoint
class StoreFragment : Hilt_StoreFragment<FragmentStoreBinding>(), FragmentWithBackAction {

    override fun getLayoutId() = R.layout.fragment_store

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter keeps its page fragments in childFragmentManager and follows the view's
        // lifecycle rather than the fragment's.
        binding.viewPager.adapter = StoreViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        // attach comes after the adapter is set. Position 1 gets the purchased title, and every
        // other position, here only 0, gets the available one.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(if (position == 1) R.string.store_tab_purchased else R.string.store_tab_available)
        }.attach()
        binding.back.setOnClickListener { onBackPressed() }
    }

    /**
     * Pops the parent manager's back stack itself and always returns false.
     */
    override fun onBackPressed(): Boolean {
        parentFragmentManager.popBackStack()
        return false
    }
}
