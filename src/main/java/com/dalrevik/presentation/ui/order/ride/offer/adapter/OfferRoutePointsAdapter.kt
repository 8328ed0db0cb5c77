/*
 * Shows a route's points as rows, each with a tinted marker and its address: green for the start,
 * purple for the finish and dark for any other stop. AsyncListDiffer compares lists in the
 * background and then updates the rows. Binding and item count both read the differ's current
 * list, so they match what has been dispatched.
 */
package com.dalrevik.presentation.ui.order.ride.offer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.R
import com.dalrevik.databinding.ItemOfferRoutePointBinding
import com.dalrevik.utils.constants.WaypointTypes

class OfferRoutePointsAdapter : RecyclerView.Adapter<OfferRoutePointsAdapter.RoutePointViewHolder>() {

    private val differ = AsyncListDiffer(this, DiffCallback())

    /**
     * Copies the input so that later changes to the caller's list cannot alter the list the differ
     * is comparing.
     */
    fun submitList(items: List<OfferRoutePointsEntity>) {
        differ.submitList(items.toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoutePointViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemOfferRoutePointBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_offer_route_point,
            parent,
            false
        )
        return RoutePointViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RoutePointViewHolder, position: Int) {
        holder.bind(differ.currentList[position])
    }

    override fun getItemCount(): Int = differ.currentList.size

    inner class RoutePointViewHolder(
        private val binding: ItemOfferRoutePointBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OfferRoutePointsEntity) {
            // Colour resources are resolved to colour ints through the row's context before being
            // applied as the marker's tint filter.
            binding.pointImage.setColorFilter(
                binding.root.context.getColor(
                    when (item.type) {
                        WaypointTypes.START_POINT -> R.color.green_1c
                        WaypointTypes.FINISH_POINT -> R.color.purple_8d
                        else -> R.color.black_23
                    }
                )
            )
            binding.addressCharterContract.text = item.address
        }
    }

    private inner class DiffCallback : DiffUtil.ItemCallback<OfferRoutePointsEntity>() {
        override fun areItemsTheSame(oldItem: OfferRoutePointsEntity, newItem: OfferRoutePointsEntity): Boolean {
            // Identity is the waypoint type together with the address, so distinct points sharing
            // a type are kept as separate rows.
            return oldItem.type.id == newItem.type.id && oldItem.address == newItem.address
        }

        /**
         * Uses the data class equality over address and type, so a matched row is rebound only
         * when one of these differs.
         */
        override fun areContentsTheSame(oldItem: OfferRoutePointsEntity, newItem: OfferRoutePointsEntity): Boolean {
            return oldItem == newItem
        }
    }
}
