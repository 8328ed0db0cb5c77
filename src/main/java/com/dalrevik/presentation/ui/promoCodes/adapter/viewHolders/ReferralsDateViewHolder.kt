/*
 * Shows a date string in a list row by passing it unchanged to the layout's date binding variable.
 */
package com.dalrevik.presentation.ui.promoCodes.adapter.viewHolders

import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.databinding.ItemReferralsDateBinding

class ReferralsDateViewHolder(
    val binding: ItemReferralsDateBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(date: String) {
        binding.date = date
    }

    companion object { const val tag = 1 }

}
