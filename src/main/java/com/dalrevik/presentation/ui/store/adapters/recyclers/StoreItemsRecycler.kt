/*
 * Shows store entities in three kinds of rows: available items, purchased promos and purchase
 * dates. `submitList` hands the list to an `AsyncListDiffer`, which diffs it in the background and
 * then updates `currentList` and notifies the adapter. Row count, view type and binding all read
 * that same `currentList`. Each entry's `viewHolderType` ordinal chooses the layout in
 * `onCreateViewHolder`, and `onBindViewHolder` binds only a holder of the matching class. The
 * click callbacks are optional; when one is null, the matching tap does nothing.
 */
package com.dalrevik.presentation.ui.store.adapters.recyclers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.R
import com.dalrevik.databinding.ItemPurchasedPromoBinding
import com.dalrevik.databinding.ItemStoreBinding
import com.dalrevik.databinding.ItemStoreDateBinding
import com.dalrevik.domain.entities.store.Data
import com.dalrevik.domain.entities.store.StoreEntity
import com.dalrevik.utils.constants.viewHolderTypes.StoreItemViewHolderType
import com.dalrevik.utils.extensions.setOnClickWithDebounce

class StoreItemsRecycler(
    private val onBuyItemClick: ((StoreEntity) -> Unit)? = null,
    private val onCopyPromoClick: ((String) -> Unit)? = null,
    private val onItemClick: ((Data) -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The differ owns the displayed list; mutating a submitted list outside it would desynchronise
     * the diff.
     */
    private val differ = AsyncListDiffer(this, DiffCallback())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when {
            // View types are enum ordinals, so they must match what `getItemViewType` returns.
            viewType == StoreItemViewHolderType.AVAILABLE_ITEM.ordinal -> {
                StoreItemViewHolder(ItemStoreBinding.inflate(inflater, parent, false))
            }

            viewType == StoreItemViewHolderType.PURCHASED_ITEM.ordinal -> {
                PurchasedItemViewHolder(ItemPurchasedPromoBinding.inflate(inflater, parent, false))
            }

            else -> {
                // Any ordinal other than the two above gets a date row.
                DateOfPurchaseViewHolder(ItemStoreDateBinding.inflate(inflater, parent, false))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = differ.currentList.getOrNull(position)?.viewHolderType

        // A position outside the list, or a null type, falls back to 0, the ordinal of the enum's
        // first constant.
        return item?.ordinal ?: 0
    }

    override fun getItemCount(): Int = differ.currentList.size

    fun submitList(list: List<StoreEntity>) {
        // If a newer list is submitted before the previous diff finishes, the newer list wins.
        differ.submitList(list)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside `currentList` leaves the holder unbound.
        differ.currentList.getOrNull(position)?.let { item ->
            when (item.viewHolderType) {
                StoreItemViewHolderType.AVAILABLE_ITEM -> {
                    // The type check skips a mismatched holder instead of failing on a cast.
                    if (holder is StoreItemViewHolder) {
                        holder.bind(item)
                    }
                }

                StoreItemViewHolderType.PURCHASED_ITEM -> {
                    if (holder is PurchasedItemViewHolder) {
                        holder.bind(item)
                    }
                }

                else -> {
                    if (holder is DateOfPurchaseViewHolder) {
                        holder.bind(item)
                    }
                }
            }
        }
    }

    inner class DateOfPurchaseViewHolder(
        val binding: ItemStoreDateBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(entity: StoreEntity) {
            // The purchase date is shown exactly as stored.
            binding.dateText.text = entity.data.boughtDate
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<StoreEntity>() {
        override fun areItemsTheSame(oldItem: StoreEntity, newItem: StoreEntity): Boolean {
            // Identity needs both type and id, so a date row and a purchase row sharing id 5
            // remain separate items.
            return oldItem.viewHolderType == newItem.viewHolderType && oldItem.data.id == newItem.data.id
        }

        override fun areContentsTheSame(oldItem: StoreEntity, newItem: StoreEntity): Boolean {
            // Relies on `StoreEntity`'s `equals` to decide whether a row needs rebinding.
            return oldItem == newItem
        }
    }

    inner class PurchasedItemViewHolder(
        val binding: ItemPurchasedPromoBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(entity: StoreEntity) = binding.run {
            item = entity.data
            // The listener is reset on every bind, so a recycled row copies the promo of its
            // current entity.
            copyPromoBtn.setOnClickListener { onCopyPromoClick?.invoke(entity.data.promo) }
        }
    }

    inner class StoreItemViewHolder(
        val binding: ItemStoreBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(entity: StoreEntity) = binding.run {
            // Tapping anywhere on the row reports the entity's data, with debouncing.
            root.setOnClickWithDebounce { onItemClick?.invoke(entity.data) }
            item = entity
            // Available items get a gift icon at the end of the buy text.
            if (entity.data.isAvailable) {
                root.context?.apply {
                    buyItemText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        AppCompatResources.getDrawable(this, R.drawable.ic_promo_store_gift_small),
                        null
                    )
                }
            } else {
                // Clearing the icon keeps recycled rows from showing a stale gift icon.
                buyItemText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            buyItemCard.apply {
                // A disabled card receives no taps, so unavailable items cannot be bought from
                // here.
                isEnabled = entity.data.isAvailable
                // Passes 1000 as the debounce argument for the buy tap.
                setOnClickWithDebounce(1000) {
                    onBuyItemClick?.invoke(entity)
                }
            }
        }
    }
}
