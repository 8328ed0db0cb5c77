/*
 * Shows payment methods in a RecyclerView, where each entry's viewHolderType decides whether it is
 * drawn as an add-card row or as a selectable method row. Lists arrive through submitList and are
 * diffed off the main thread by AsyncListDiffer. Its currentList is the single source for the item
 * count, the view types and binding. Taps go back through the three constructor callbacks, so the
 * selection state itself lives in the entities the caller submits.
 */
package com.dalrevik.presentation.ui.main.menu.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.databinding.ItemAddPaymentCardBinding
import com.dalrevik.databinding.ItemPaymentMethodBinding
import com.dalrevik.domain.entities.payment.PaymentMethodEntity
import com.dalrevik.utils.constants.viewHolderTypes.PaymentMethodViewHolderType
import com.dalrevik.utils.extensions.setOnClickWithDebounce

class PaymentMethodsAdapter(
    private val onAddCardClick: () -> Unit,
    private val onSelectMethodClick: (PaymentMethodEntity) -> Unit,
    private val onCardClick: ((PaymentMethodEntity) -> Unit)? = null,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Diffs each submitted list against the one on screen, matching items by view type and data id
     * and comparing contents by equality.
     */
    private val differ = AsyncListDiffer(this, DiffCallback())
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the add-card id gets a payment method row, including the 0
        // returned for a missing position.
        return if (viewType == PaymentMethodViewHolderType.ADD_CARD_VH.id) {
            AddCardViewHolder(ItemAddPaymentCardBinding.inflate(inflater, parent, false))
        } else {
            PaymentMethodViewHolder(ItemPaymentMethodBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentList = differ.currentList
        // The add-card row takes no data, so no entity is looked up for it.
        if (getItemViewType(position) == PaymentMethodViewHolderType.ADD_CARD_VH.id) {
            (holder as? com.dalrevik.presentation.ui.main.menu.payment.adapter.PaymentMethodsAdapter.AddCardViewHolder)?.bind()
        } else {
            // getOrNull skips binding if the position is no longer in the current list.
            currentList.getOrNull(position)?.let { paymentMethodEntity ->
                (holder as? com.dalrevik.presentation.ui.main.menu.payment.adapter.PaymentMethodsAdapter.PaymentMethodViewHolder)?.bind(
                    paymentMethodEntity
                )
            }
        }
    }


    fun submitList(list: List<PaymentMethodEntity>) {
        differ.submitList((list))
    }

    /**
     * Returns the list on screen, which can lag behind a just-submitted list until diffing
     * finishes.
     */
    fun getCurrentList() = differ.currentList

    override fun getItemCount() = differ.currentList.size

    override fun getItemViewType(position: Int): Int {
        // Falls back to 0 when the position is outside the current list.
        return differ.currentList.getOrNull(position)?.viewHolderType?.id ?: 0
    }

    inner class AddCardViewHolder(val binding: ItemAddPaymentCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The 1500 ms debounce stops repeated taps from calling onAddCardClick more than once
            // in that window.
            binding.root.setOnClickWithDebounce(1500L) {
                onAddCardClick()
            }
        }
    }

    inner class PaymentMethodViewHolder(val binding: ItemPaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PaymentMethodEntity) {
            binding.item = item
            with(binding.chooseMethodRadioButton) {
                // The listener is removed first so that setting isChecked on a recycled row does
                // not report this item as newly selected. It is attached again right after.
                setOnCheckedChangeListener(null)
                isChecked = item.selected
                // Only a change to checked calls back, and unchecking reports nothing.
                setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        onSelectMethodClick(item)
                    }
                }
            }
            binding.paymentMethodImage.setImageResource(item.viewHolderType.addingImage)
            // Cards show their number in short form (full = false). Other methods show the string
            // resource of their type, or an empty title if the context is null.
            binding.paymentTypeTitle.text = if (item.viewHolderType == PaymentMethodViewHolderType.CARD_VH) {
                item.getCardInUIFormat(full = false)
            } else {
                binding.root.context?.getString(item.viewHolderType.text).orEmpty()
            }
            // A tap on the already selected method opens it, otherwise it selects the method
            binding.root.setOnClickWithDebounce {
                if (item.selected) onCardClick?.invoke(item) else onSelectMethodClick(item)
            }
        }
    }

    inner class DiffCallback : DiffUtil.ItemCallback<PaymentMethodEntity>() {
        override fun areItemsTheSame(
            oldItem: PaymentMethodEntity,
            newItem: PaymentMethodEntity
        ): Boolean {
            // Two entries of one type whose data are both null also count as the same item.
            return oldItem.viewHolderType == newItem.viewHolderType && oldItem.data?.id == newItem.data?.id
        }

        override fun areContentsTheSame(
            oldItem: PaymentMethodEntity,
            newItem: PaymentMethodEntity
        ): Boolean {
            // Uses the entity's equals to decide whether a matched row must be rebound.
            return oldItem == newItem
        }
    }
}
