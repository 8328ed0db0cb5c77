/*
 * Binds one finish address into a history list row and routes taps to the click listener. A tap on
 * the row sends a selectable address's text to the autocomplete arrow callback, and sends any
 * other address, with the row position, to the item callback.
 */
package com.dalrevik.presentation.ui.search.adapter

import androidx.recyclerview.widget.RecyclerView

import com.dalrevik.databinding.AddressHistoryListItemBinding
import com.dalrevik.domain.apimodels.FinishAddressEntity
import com.dalrevik.utils.interfaces.ItemPlaceViewClickListener

class ItemPlaceViewHolder(val binding: AddressHistoryListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        address: FinishAddressEntity,
        itemListener: ItemPlaceViewClickListener,
        position: Int
    ) {
        binding.item = address
        binding.root.setOnClickListener {
            if (address.isSelectable()) {
                itemListener.autoCompleteArrowClicked(address.address)
            } else {
                itemListener.itemOrderViewClickListenerGoogle(position, address)
            }
        }
        // The distance text always sends the address text to the arrow callback, whatever
        // isSelectable returns.
        binding.historyDistanceTextView.setOnClickListener {
            itemListener.autoCompleteArrowClicked(address.address)
        }
    }
}
