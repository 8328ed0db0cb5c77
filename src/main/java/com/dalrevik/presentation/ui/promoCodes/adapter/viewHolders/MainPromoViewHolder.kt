/*
 * Binds the main promo summary row: stats go to the layout through data binding, and a trend icon
 * shows the sign of today's income. Two separate views both forward to the invite callback, and
 * withdraw taps are debounced while invite taps are not. When stats is null only the click
 * listeners are set, and the views keep whatever they showed before.
 */
package com.dalrevik.presentation.ui.promoCodes.adapter.viewHolders

import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.R
import com.dalrevik.databinding.ItemMainPromoBinding
import com.dalrevik.domain.models.promo.stats.Data
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.setOnClickWithDebounce
import com.dalrevik.utils.extensions.visible

class MainPromoViewHolder(
            private val binding: ItemMainPromoBinding,
            private val onInvitePassengerClick: (() -> Unit)?,
            private val onWithdrawClick: (() -> Unit)?
) :
    RecyclerView.ViewHolder(binding.root) {

        fun bind(stats: Data?) {

            binding.invitePassenger.setOnClickListener { onInvitePassengerClick?.invoke() }
            binding.withdraw.setOnClickWithDebounce { onWithdrawClick?.invoke() }
            binding.invitePassengersButton.setOnClickListener { onInvitePassengerClick?.invoke() }
            if (stats != null) {
            binding.amountOfAmountOfReferralsTripsForToday.visible()
                with(binding.profitIcon) {
                    // Example: 12.5 shows ic_increase upright, -3.0 shows ic_decrease turned 180
                    // degrees, and exactly 0.0 hides the icon. Rotation is set in both visible
                    // branches because a recycled holder may still carry the other value.
                    when {
                        stats.balance_income_today == 0.0 -> gone()
                        stats.balance_income_today > 0.0 -> {
                            setImageResource(R.drawable.ic_increase)
                            rotation = 0f
                            visible()
                        }
                        stats.balance_income_today < 0.0 -> {
                            visible()
                            rotation = 180f
                            setImageResource(R.drawable.ic_decrease)
                        }
                    }
                }

                binding.stats = stats
            }
        }

    companion object {
        const val tag = 2
    }
}
