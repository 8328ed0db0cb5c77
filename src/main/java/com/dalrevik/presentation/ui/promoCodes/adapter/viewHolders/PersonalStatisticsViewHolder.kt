/*
 * Binds the personal statistics header from a wrapper that carries preformatted strings. The sign
 * of today's balance is read from the text itself and switches the trend icon and the text colour.
 * The back arrow, the withdraw container and two code views forward taps to optional callbacks. A
 * null wrapper leaves the holder untouched, listeners included.
 */
package com.dalrevik.presentation.ui.promoCodes.adapter.viewHolders

import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.App
import com.dalrevik.R
import com.dalrevik.databinding.ItemPersonalStatisticsBinding
import com.dalrevik.domain.models.promo.wrappers.PersonalStatsWrapper

class PersonalStatisticsViewHolder(
    private val binding: ItemPersonalStatisticsBinding,
    private val onShowCodeClick: (() -> Unit)?,
    private val onBackArrowClick: (() -> Unit)?,
    private val onWithdrawClick: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Captured from the layout at construction, before any bind can turn the text red, so the
     * non-negative branch can restore it.
     */
    private val profitColor = binding.currentProfitForToday.textColors

    fun bind(stats: PersonalStatsWrapper?) {
        if (stats == null) return
        binding.stats = stats
        with(binding) {
            // Example: "-150" takes the red branch, while "150" or an empty string keeps the
            // default look.
            if (stats.balanceForToday.isNotEmpty() && stats.balanceForToday[0] == '-') {

                val red = App.instance.resources.getColor(R.color.red, App.instance.theme)

                increase.apply {
                    rotation = 180f
                    setImageResource(R.drawable.ic_decrease)
                }
                currentProfitForToday.setTextColor(red)
            } else {
                // A rebound holder may still show an earlier negative amount.
                increase.apply {
                    rotation = 0f
                    setImageResource(R.drawable.ic_increase)
                }
                currentProfitForToday.setTextColor(profitColor)
            }
        }

        listOf(binding.yourCode, binding.invitePassenger).forEach {
            it.setOnClickListener { onShowCodeClick?.invoke() }
        }

        binding.backArrow.setOnClickListener { onBackArrowClick?.invoke() }
        binding.payContainer.setOnClickListener { onWithdrawClick?.invoke() }
    }

    companion object { const val tag = 5 }
}
