/*
 * Tells RecyclerView's list diffing that two finish addresses are the same row when their ids
 * match, and that the row needs no rebinding only when both objects are equal.
 */
package com.dalrevik.presentation.ui.search.adapter

import com.dalrevik.domain.apimodels.FinishAddressEntity

object DiffUtil : androidx.recyclerview.widget.DiffUtil.ItemCallback<FinishAddressEntity>() {
    override fun areItemsTheSame(
        oldItem: FinishAddressEntity,
        newItem: FinishAddressEntity
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: FinishAddressEntity,
        newItem: FinishAddressEntity
    ): Boolean {
        return oldItem == newItem
    }
}
