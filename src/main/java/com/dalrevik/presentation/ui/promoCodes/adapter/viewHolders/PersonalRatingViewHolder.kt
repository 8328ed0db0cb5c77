/*
 * Binds the user's own place and referral count into the rating row layout, passing both straight
 * to data binding variables with no formatting or checks.
 */
package com.dalrevik.presentation.ui.promoCodes.adapter.viewHolders

import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.databinding.ItemReferralsRatingBinding

class PersonalRatingViewHolder(
    private val binding: ItemReferralsRatingBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(referredCount: Int, place: Int) {
        binding.myPlace = place
        binding.myReferredAmount = referredCount
    }

    companion object { const val tag = 6 }

}
