/*
 * Shows one list row for the income structure in one of three exclusive states: an error message,
 * a loading spinner, or the levels content bound through data binding. The caller picks the state
 * with nullable data plus an error flag, and taps on the hint go to a callback supplied at
 * construction.
 */
package com.dalrevik.presentation.ui.promoCodes.adapter.viewHolders

import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.databinding.ItemIncomeStructureBinding
import com.dalrevik.domain.models.promo.levels.Data
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.setOnClickWithDebounce
import com.dalrevik.utils.extensions.visible

class IncomeStructureViewHolder(
    private val binding: ItemIncomeStructureBinding,
    private val onLevelHintClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null data with isError false means still loading, and non-null data wins over isError.
     */
    fun bind(data: Data?, isError: Boolean) {
        binding.levelsHint.setOnClickWithDebounce { onLevelHintClick() }
        if (data == null) {
            if (isError) {
                binding.errorLevels.visible()
                binding.loader.gone()
                binding.levelsContainer.gone()
            } else {
                binding.errorLevels.gone()
                binding.loader.visible()
                binding.levelsContainer.gone()
            }
        } else {
            binding.levels = data
            binding.errorLevels.gone()
            binding.loader.gone()
            binding.levelsContainer.visible()
        }
    }

    companion object { const val tag = 3 }

}
