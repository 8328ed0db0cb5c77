/*
 * Binds a row of tabs, highlighting the active one through the binding's activeTabIndex and
 * reporting taps by child position.
 */
package com.dalrevik.presentation.ui.promoCodes.adapter.viewHolders

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.databinding.ItemMainPromoTabsBinding
import com.dalrevik.utils.extensions.setOnClickWithDebounce

class MainPromoTabsViewHolder(
    private val binding: ItemMainPromoTabsBinding,
    private val onTabChanged: ((tabIndex: Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(activeTabIndex: Int) {
        binding.activeTabIndex = activeTabIndex
        // Listeners are reattached on every bind, and a tap updates the highlight at once, so it
        // shows even when onTabChanged is null.
        binding.tabs.children.forEachIndexed { i, view ->
            view.setOnClickWithDebounce {
                onTabChanged?.invoke(i)
                binding.activeTabIndex = i
            }
        }
    }

    companion object { const val tag = 4 }

}
