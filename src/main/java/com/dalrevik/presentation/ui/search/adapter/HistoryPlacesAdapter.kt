/*
 * Lists FinishAddressEntity history rows through a ListAdapter whose diffing uses the callback
 * named DiffUtil. Each row is bound with its item, the shared click listener and its position.
 */
package com.dalrevik.presentation.ui.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalrevik.databinding.AddressHistoryListItemBinding
import com.dalrevik.domain.apimodels.FinishAddressEntity
import com.dalrevik.utils.interfaces.ItemPlaceViewClickListener

class HistoryPlacesAdapter(private val listener: ItemPlaceViewClickListener) :
    ListAdapter<FinishAddressEntity, ItemPlaceViewHolder>(DiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemPlaceViewHolder(
        AddressHistoryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ItemPlaceViewHolder, position: Int) {
        holder.bind(getItem(position), listener, position)
        // Applies the binding's changes now rather than on the next frame, so the row shows the
        // new item immediately.
        holder.binding.executePendingBindings()
    }
}
