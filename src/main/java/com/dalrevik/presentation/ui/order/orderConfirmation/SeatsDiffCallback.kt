/*
 * Tells DiffUtil how to compare Seats values when SeatsAdapter gets a new list.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation

import androidx.recyclerview.widget.DiffUtil

object SeatsDiffCallback : DiffUtil.ItemCallback<Seats>() {
    /**
     * Rows are matched by their numeric code, not by constant identity.
     */
    override fun areItemsTheSame(oldItem: Seats, newItem: Seats): Boolean =
        oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: Seats, newItem: Seats): Boolean =
        oldItem == newItem
}
