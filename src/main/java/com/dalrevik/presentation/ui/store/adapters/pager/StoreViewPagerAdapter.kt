/*
 * Supplies a two-page pager with `StoreContentFragment` instances that differ only by one boolean
 * flag.
 */
package com.dalrevik.presentation.ui.store.adapters.pager

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalrevik.presentation.ui.store.content.StoreContentFragment

class StoreViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): StoreContentFragment {
        // Page 0 receives false and page 1 receives true.
        return StoreContentFragment.newInstance(position == 1)
    }
}
