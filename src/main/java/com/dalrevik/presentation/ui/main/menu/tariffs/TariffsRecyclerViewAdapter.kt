/*
 * Binds TariffEntity items to rows, with an AsyncListDiffer owning the current list and computing
 * changes off the main thread. submitList passes each new list to the differ, which then notifies
 * this adapter. onBindViewHolder and getItemCount both read the differ's currentList, so the count
 * stays zero until the first submission.
 */
package com.dalrevik.presentation.ui.main.menu.tariffs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.databinding.ItemTariffsMainMenuBinding
import com.dalrevik.domain.models.tariffs.TariffEntity

class TariffsRecyclerViewAdapter: RecyclerView.Adapter<TariffsRecyclerViewAdapter.TariffsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TariffsViewHolder {
        val binding = ItemTariffsMainMenuBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return TariffsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TariffsViewHolder, position: Int) {
        val currentItem = differ.currentList[position]
        holder.bind(currentItem)
    }

    override fun getItemCount(): Int = differ.currentList.size

    private val differ = AsyncListDiffer(this, DiffCallback())
    fun submitList(list: List<TariffEntity>) = differ.submitList(list)

    inner class TariffsViewHolder(val binding: ItemTariffsMainMenuBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TariffEntity) {
            binding.tariffEntity = item
        }
    }

    /**
     * Rows match by id and count as changed when equals differs. A tariff that keeps its id but
     * changes another field is redrawn in place rather than removed and reinserted.
     */
    inner class DiffCallback: DiffUtil.ItemCallback<TariffEntity>() {
        override fun areItemsTheSame(oldItem: TariffEntity, newItem: TariffEntity): Boolean =
            oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: TariffEntity, newItem: TariffEntity): Boolean =
            oldItem == newItem
    }
}
