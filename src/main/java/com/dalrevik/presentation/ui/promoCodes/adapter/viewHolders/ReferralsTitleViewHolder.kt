/*
 * Holds a title row whose layout receives no data. Bind does no work, and the holder differs from
 * the others only by its tag of 7.
 */
package com.dalrevik.presentation.ui.promoCodes.adapter.viewHolders

import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.databinding.ItemReferralsTitleBinding

class ReferralsTitleViewHolder(
    private val binding: ItemReferralsTitleBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {

    }

    companion object { const val tag = 7 }
}
