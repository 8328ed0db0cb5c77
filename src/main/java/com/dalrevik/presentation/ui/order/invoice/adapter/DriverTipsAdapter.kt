/*
 * A RecyclerView adapter that lists driver tips through an AsyncListDiffer and lets the user
 * select at most one, which they can also clear. The diffing matches tips by id and compares their
 * contents by equality. The selection is held as a row index in lastSelectedPosition, where -1
 * means none. Clicks wired in the view holder change that index and ask for the old and new rows
 * to be rebound. onBindViewHolder colours each card from the index, and getSelectedItem reads it
 * back as a Tip.
 */
package com.dalrevik.presentation.ui.order.invoice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.R
import com.dalrevik.databinding.ItemDriverTipBinding
import com.dalrevik.domain.apimodels.payment.tips.Tip

class DriverTipsAdapter : RecyclerView.Adapter<DriverTipsAdapter.DriverTipViewHolder>() {

    private val differ = AsyncListDiffer(this, DiffCallback())
    /**
     * Index into differ.currentList of the selected row, or -1 when none; it stores a position,
     * not a tip id.
     */
    private var lastSelectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverTipViewHolder {
        val binding = ItemDriverTipBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return DriverTipViewHolder(binding)
    }

    override fun getItemCount() = differ.currentList.size

    /**
     * Returns null when nothing is selected, and also when the stored index is past the end of the
     * current list, through getOrNull.
     */
    fun getSelectedItem(): Tip? {
        return if (lastSelectedPosition != -1) {
            differ.currentList.getOrNull(lastSelectedPosition)
        } else null
    }

    /**
     * Diffing runs off the main thread, so currentList can still hold the old items right after
     * this returns.
     */
    fun submitList(list: List<Tip>) = differ.submitList(list)

    fun getCurrentList() = differ.currentList

    override fun onBindViewHolder(holder: DriverTipViewHolder, position: Int) {
        differ.currentList.getOrNull(position)?.let { holder.bind(it) }
        val context = holder.itemView.context

        holder.binding.apply {
            // Both colours are set on every bind because views are recycled; otherwise a reused
            // card could keep the purple of an earlier selected row.
            tipCard.setCardBackgroundColor(
                context.resources.getColor(
                    if (lastSelectedPosition == position) R.color.purple_8d else R.color.white,
                    context.theme,
                ),
            )
            tipsTextView.setTextColor(
                context.resources.getColor(
                    if (lastSelectedPosition == position) R.color.white else R.color.black,
                    context.theme,
                ),
            )
        }
    }

    inner class DiffCallback : DiffUtil.ItemCallback<Tip>() {
        override fun areItemsTheSame(
            oldItem: Tip,
            newItem: Tip,
        ) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: Tip,
            newItem: Tip,
        ) = oldItem == newItem
    }

    inner class DriverTipViewHolder(val binding: ItemDriverTipBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Tip) {
            binding.tip = item
            // Tapping with nothing selected selects this row, tapping the selected row clears it,
            // and tapping another row moves the selection; e.g. with row 1 selected, tapping row 3
            // sets the index to 3 and rebinds rows 1 and 3.
            binding.root.setOnClickListener {
                val checkedItem = lastSelectedPosition
                if (checkedItem == -1) {
                    lastSelectedPosition = adapterPosition
                } else if (checkedItem == adapterPosition) {
                    lastSelectedPosition = -1
                } else {
                    lastSelectedPosition = adapterPosition
                    notifyItemChanged(checkedItem)
                }
                // The tapped row is rebound in all three cases so its colours follow the new
                // state.
                notifyItemChanged(adapterPosition)
            }
        }
    }
}
