/*
 * Shows a list of Transaction.DataBean entries in a RecyclerView using three row layouts: date
 * headers, balance rows and ride rows. submitList hands each new list to an AsyncListDiffer, which
 * compares it with the current list on a background thread and then replaces currentList. Every
 * adapter method reads its rows from currentList. getItemViewType turns each row's type string
 * into a tag, onCreateViewHolder picks the layout from that tag, and onBindViewHolder binds by
 * holder class. Only ride rows pass clicks on, sending the row's orderId to the
 * OnRideClickListener.
 */
package com.dalrevik.presentation.ui.main.menu.history.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.R
import com.dalrevik.databinding.ItemHistoryBalanceBinding
import com.dalrevik.databinding.ItemHistoryDateBinding
import com.dalrevik.databinding.ItemHistoryRideBinding
import com.dalrevik.domain.apimodels.payment.Transaction
import com.dalrevik.utils.constants.TypeBalance

/**
 * listener receives the order id of each tapped ride row.
 */
class HistoryAdapter(private val listener: OnRideClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the current list and sends change notifications to this adapter. DiffCallback decides
     * which old and new rows match.
     */
    private val differ = AsyncListDiffer(this, DiffCallback())

    /**
     * viewType comes from getItemViewType. Tag 0 picks the date layout and tag 1 the balance
     * layout, and any other value falls through to the ride layout. Layouts are inflated with
     * attachToRoot false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ViewHolderDateHistory.tag) {
            val binding: ItemHistoryDateBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_history_date,
                    parent,
                    false
                )
            val view = ViewHolderDateHistory(binding.root, binding)
            return view
        } else if (viewType == ViewHolderBalanceHistory.tag) {
            val binding: ItemHistoryBalanceBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_history_balance,
                    parent,
                    false
                )
            val view = ViewHolderBalanceHistory(binding.root, binding)
            return view
        } else {
            val binding: ItemHistoryRideBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_history_ride,
                    parent,
                    false
                )
            val view = ViewHolderRideHistory(binding.root, binding)
            return view
        }
    }

    /**
     * Binds by holder class, which matches the tag chosen in onCreateViewHolder for this view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderDateHistory) {
            holder.bind(differ.currentList[position])
        } else if (holder is ViewHolderBalanceHistory) {
            // Balance rows get an empty click action, so taps on them do nothing.
            holder.bind(differ.currentList[position]) {
            }
        }else if (holder is ViewHolderRideHistory) {
            holder.bind(differ.currentList[position]) {
                // When the row's orderId is null, the listener receives 0.
                listener.onRideClick(it.orderId ?: 0)
            }
        }


    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Maps a row's type string to a holder tag, checking the groups in order. The listed balance
     * types give 1, the payment and order types give 2, DATE gives 0, and a type matching none of
     * them gives 1. For example, a row typed TypeBalance.ORDER_PAY.str uses the ride layout and is
     * clickable, while PENALTY uses the balance layout.
     */
    override fun getItemViewType(position: Int): Int {

        when {
            differ.currentList[position].type == TypeBalance.INITIAL.str || differ.currentList[position].type == TypeBalance.REGISTRATION_CUSTOMER.str ||
                    differ.currentList[position].type == TypeBalance.REGISTRATION_DRIVER.str || differ.currentList[position].type == TypeBalance.PROMO_CUSTOMER_REFERRED.str ||
                    differ.currentList[position].type == TypeBalance.PROMO_CUSTOMER_REFERENCE.str || differ.currentList[position].type == TypeBalance.PROMO_CUSTOMER_REFERENCE_2.str ||
                    differ.currentList[position].type == TypeBalance.PROMO_CUSTOMER_REFERENCE_3.str || differ.currentList[position].type == TypeBalance.PROMO_CUSTOMER_REFERENCE_4.str ||
                    differ.currentList[position].type == TypeBalance.PROMO_CUSTOMER_REFERENCE_5.str || differ.currentList[position].type == TypeBalance.PROMO_CUSTOMER_REFERENCE_6.str ||
                    differ.currentList[position].type == TypeBalance.ORDER_REFERENCE_PART.str || differ.currentList[position].type == TypeBalance.ORDER_REFERENCE_PART_2.str ||
                    differ.currentList[position].type == TypeBalance.ORDER_REFERENCE_PART_3.str || differ.currentList[position].type == TypeBalance.ORDER_REFERENCE_PART_4.str ||
                    differ.currentList[position].type == TypeBalance.ORDER_REFERENCE_PART_5.str || differ.currentList[position].type == TypeBalance.ORDER_REFERENCE_PART_6.str ||
                    differ.currentList[position].type == TypeBalance.PROMO_DRIVER_REFERRED.str || differ.currentList[position].type == TypeBalance.PROMO_DRIVER_REFERENCE.str ||
                    differ.currentList[position].type == TypeBalance.CHARGE_BY_CREDIT_CARD.str || differ.currentList[position].type == TypeBalance.CHARGE_BY_ADMIN.str ||
                    differ.currentList[position].type == TypeBalance.PENALTY.str || differ.currentList[position].type == TypeBalance.CASHBACK.str ||
                    differ.currentList[position].type == TypeBalance.ORDER_BONUS.str || differ.currentList[position].type == TypeBalance.STICKER_BUY.str ||
                    differ.currentList[position].type == TypeBalance.SHARE.str || differ.currentList[position].type == TypeBalance.ADD_BALANCE_BY_CREDIT_CARD.str ||
                    differ.currentList[position].type == TypeBalance.PAY_CANCELLATION_FEE.str || differ.currentList[position].type == TypeBalance.PAY_TIPS.str ||
                    differ.currentList[position].type == TypeBalance.SHARE_RECEIVE.str
            -> {
                return 1
            }
            differ.currentList[position].type == TypeBalance.PAY_BY_CASH.str || differ.currentList[position].type == TypeBalance.PAY_DRIVER_BY_CASH.str ||
                    differ.currentList[position].type == TypeBalance.PAY_BY_CREDIT_CARD.str || differ.currentList[position].type == TypeBalance.PAY_DRIVER_BY_CREDIT_CARD.str ||
                    differ.currentList[position].type == TypeBalance.ORDER_PAY.str || differ.currentList[position].type == TypeBalance.ORDER_COMMISSION.str ||
                    differ.currentList[position].type == TypeBalance.ORDER_RECEIVE.str || differ.currentList[position].type == TypeBalance.PAY_BY_BONUS.str
            -> {
                return 2
            }
            // DATE is checked after both other groups, so it yields 0 only when its string matches
            // none of the earlier types.
            differ.currentList[position].type == TypeBalance.DATE.str -> {
                return 0
            }
            else -> {
                return 1
            }
        }
    }

    /**
     * The differ compares lists in the background, and currentList changes only when the
     * comparison finishes. The passed list should not be modified after it is submitted.
     */
    fun submitList(list: List<Transaction.DataBean>) {
        differ.submitList(list)
    }

    /**
     * Two rows count as the same item when their orderId values are equal. Rows that match are
     * then rebound only if == reports a difference, so DataBean's equality decides when a row is
     * redrawn.
     */
    inner class DiffCallback : DiffUtil.ItemCallback<Transaction.DataBean>() {
        override fun areItemsTheSame(
            oldItem: Transaction.DataBean,
            newItem: Transaction.DataBean,
        ): Boolean {
            return oldItem.orderId == newItem.orderId
        }

        override fun areContentsTheSame(
            oldItem: Transaction.DataBean,
            newItem: Transaction.DataBean,
        ): Boolean {
            return oldItem == newItem
        }

    }


    /**
     * Header row that shows only the row's date as its title and has no click handling.
     */
    class ViewHolderDateHistory(itemView: View, _binding: ItemHistoryDateBinding) :
        RecyclerView.ViewHolder(itemView) {
        internal var binding: ItemHistoryDateBinding = _binding

        fun bind(
            item: Transaction.DataBean,
        ) {
            binding.title = item.date
        }
        companion object {
            /**
             * Must equal the value getItemViewType returns for DATE rows.
             */
            const val tag = 0
        }
    }

    class ViewHolderRideHistory(itemView: View, _binding: ItemHistoryRideBinding) :
        RecyclerView.ViewHolder(itemView) {
        internal var binding: ItemHistoryRideBinding = _binding

        fun bind(
            item: Transaction.DataBean,
            listener: (Transaction.DataBean) -> Unit,
        ) {
            // Alternate row backgrounds
            if (adapterPosition.mod(2) == 0) {
                // adapterPosition counts every row, date headers included, so the stripes follow
                // list position: position 4 gets gray_ed and position 5 gets white. Kotlin's mod
                // never returns a negative result here, so NO_POSITION (-1) gives 1 and white.
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.gray_ed
                    )
                )
            } else {
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
            }

            // The layout reads the whole item through its model variable.
            binding.model = item
            // The click listener is replaced on every bind. A recycled view therefore calls back
            // with the item it shows now, not the one it showed before.
            itemView.setOnClickListener {
                listener.invoke(item)
            }
        }


        companion object {
            /**
             * Matches getItemViewType's result for payment and order rows. It is also the layout
             * onCreateViewHolder uses for any unrecognised tag.
             */
            const val tag = 2
        }
    }
    /**
     * Uses the same striping and binding as ride rows but with the balance layout. The adapter
     * gives it a click action that does nothing.
     */
    class ViewHolderBalanceHistory(itemView: View, _binding: ItemHistoryBalanceBinding) :
        RecyclerView.ViewHolder(itemView) {
        internal var binding: ItemHistoryBalanceBinding = _binding

        fun bind(
            item: Transaction.DataBean,
            listener: (Transaction.DataBean) -> Unit,
        ) {
            // Alternate row backgrounds
            if (adapterPosition.mod(2) == 0) {
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.gray_ed
                    )
                )
            } else {
                binding.root.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.white
                    )
                )
            }

            binding.model = item
            itemView.setOnClickListener {
                listener.invoke(item)
            }
        }


        companion object {
            /**
             * Matches the value getItemViewType returns for the listed balance types and for types
             * it does not recognise.
             */
            const val tag = 1
        }
    }
}
