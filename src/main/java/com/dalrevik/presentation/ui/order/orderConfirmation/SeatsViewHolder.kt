/*
 * Binds one seat option to a row, setting its label and icon from resource IDs and forwarding a
 * tap anywhere on the row to onCrossClicked.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation

import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.databinding.SeatsItemLayoutBinding

class SeatsViewHolder(val binding: SeatsItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(seats: Seats, onCrossClicked: ()-> Unit) {
        binding.chairText.text = binding.root.context.getString(seats.textId)
        binding.chairType.setImageResource(seats.imgId)

        binding.root.setOnClickListener {
            onCrossClicked()
        }
    }
}
