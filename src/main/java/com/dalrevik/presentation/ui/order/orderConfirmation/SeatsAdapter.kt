/*
 * Shows chosen Seats values in a RecyclerView list and diffs updates with SeatsDiffCallback. One
 * cross-click callback is handed to every row.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalrevik.databinding.SeatsItemLayoutBinding

class SeatsAdapter(
    private val onCrossClicked: () -> Unit
) : ListAdapter<Seats, SeatsViewHolder>(SeatsDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeatsViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = SeatsItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SeatsViewHolder(binding)
    }

    /**
     * The same onCrossClicked lambda goes to every row, so it does not say which seat was tapped.
     */
    override fun onBindViewHolder(holder: SeatsViewHolder, position: Int) =
        holder.bind(getItem(position), onCrossClicked)
}
