/*
 * Shows a list of AddressEntity waypoints in a RecyclerView, with each row bound through data
 * binding. AsyncListDiffer works out the changes between each submitted list and the last one.
 * Each bind sets click listeners first, then the finish-row time, then the delete controls, then
 * the add controls; the last step can override the divider and buttons set earlier. Optional
 * callbacks decide which controls appear, so a null callback hides its control or makes its click
 * do nothing. The public time field is read only during binding, so a new value shows only on rows
 * bound after it is set.
 */
package com.dalrevik.presentation.ui.order.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.R
import com.dalrevik.databinding.WaypointAddressItemBinding
import com.dalrevik.domain.models.address.AddressEntity
import com.dalrevik.utils.SystemUtils
import com.dalrevik.utils.constants.viewHolderTypes.WaypointViewHolderType
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.visible

class ConfirmationWaypointsAdapter(
    private val onDeleteAddressClick: ((AddressEntity) -> Unit)? = null,
    private val onAddAddressClick: (() -> Unit)? = null,
    private val onTouch: ((RecyclerView.ViewHolder) -> Unit)? = null,
    private val onAddressClick: ((AddressEntity) -> Unit)? = null,
    private val shouldBeLastDividerVisible: Boolean = true,
    var time: String? = null
) : RecyclerView.Adapter<ConfirmationWaypointsAdapter.RoutePointViewHolder>() {

    /**
     * Holds the list being shown and reports changes to this adapter; every position and count
     * lookup goes through differ.currentList.
     */
    private val differ = AsyncListDiffer(this, DiffCallback())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoutePointViewHolder {
        val binding = DataBindingUtil.inflate<WaypointAddressItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.waypoint_address_item,
            parent,
            false
        )
        return RoutePointViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RoutePointViewHolder, position: Int) {
        val model = differ.currentList[position]
        holder.bind(model)
        if (onTouch != null) {
            // The drag handle is shown only when there are at least two rows, so there is
            // something to reorder.
            if (differ.currentList.size > 1) {
                holder.binding.layoutForDragAndDrop.visible()
            }
        }
        if (model.viewHolderType == WaypointViewHolderType.FINISH_POINT_VH) {
            // configureViewsForWaypointAddition runs later and makes the divider visible whenever
            // onAddAddressClick is null, so this flag only takes effect when an add callback
            // exists.
            holder.binding.waypointItemDivider.isVisible = shouldBeLastDividerVisible
            time?.let {
                holder.binding.time.run {
                    visible()
                    text = it
                }
            }
        } else {
            holder.binding.time.gone()
        }

        configureViewsForWaypointsDeleting(holder = holder, model = model)
        configureViewsForWaypointAddition(holder = holder, model = model)
    }

    private fun configureViewsForWaypointAddition(
        holder: RoutePointViewHolder,
        model: AddressEntity
    ) {
        // Worked case: with an add callback, a two-item list gives the finish row an add button
        // and no delete button. A three-item list shows delete and hides add.
        if (onAddAddressClick == null || model.viewHolderType != WaypointViewHolderType.FINISH_POINT_VH) {
            with(holder.binding) {
                waypointItemDivider.visible()
                buttonAddWaypoint.gone()
            }
        } else {
            if (model.viewHolderType == WaypointViewHolderType.FINISH_POINT_VH) {
                with(holder.binding) {
                    if (differ.currentList.size < 3) {
                        buttonDeleteWaypoint.gone()
                        buttonAddWaypoint.visible()
                    } else {
                        buttonDeleteWaypoint.visible()
                        buttonAddWaypoint.gone()
                    }
                    with(waypointItemDivider) {
                        val params: ViewGroup.MarginLayoutParams =
                            layoutParams as ViewGroup.MarginLayoutParams
                        // The finish row's divider has no start margin, unlike the 57dp inset set
                        // on the other rows when an add callback exists.
                        params.marginStart = 0
                        layoutParams = params
                    }
                }
            }
        }
    }

    private fun configureViewsForWaypointsDeleting(
        holder: RoutePointViewHolder,
        model: AddressEntity
    ) {
        // With no delete callback, no row shows a delete button.
        if (onDeleteAddressClick == null) {
            holder.binding.buttonDeleteWaypoint.gone()
        } else {
            // Delete controls on the finish row are left to configureViewsForWaypointAddition,
            // which runs after this method.
            if (model.viewHolderType != WaypointViewHolderType.FINISH_POINT_VH) {
                holder.binding.apply {
                    buttonDeleteWaypoint.visible()
                    onAddAddressClick?.let {
                        with(waypointItemDivider) {
                            val params: ViewGroup.MarginLayoutParams =
                                layoutParams as ViewGroup.MarginLayoutParams
                            params.marginStart = SystemUtils.dpToPx(57).toInt()
                            layoutParams = params
                        }
                    }
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }


    inner class DiffCallback : DiffUtil.ItemCallback<AddressEntity>() {
        override fun areContentsTheSame(oldItem: AddressEntity, newItem: AddressEntity): Boolean {
            // Uses AddressEntity equality, so any changed field rebinds the row.
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: AddressEntity, newItem: AddressEntity): Boolean {
            // Rows with the same id count as one item, so an edited address with an unchanged id
            // animates as a change rather than a remove and insert.
            return oldItem.id == newItem.id
        }


    }

    fun submitList(list: List<AddressEntity>) {
        // Diffing is asynchronous, so currentList() keeps returning the old list until the update
        // has been dispatched.
        differ.submitList(list)
    }

    fun currentList(): MutableList<AddressEntity> {
        // AsyncListDiffer exposes a read-only list despite the MutableList type, so callers must
        // copy it before changing it.
        return differ.currentList
    }

    inner class RoutePointViewHolder(val binding: WaypointAddressItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ClickableViewAccessibility")
        fun bind(item: AddressEntity) {
            binding.apply {
                model = item
                buttonDeleteWaypoint.setOnClickListener {
                    onDeleteAddressClick?.invoke(item)
                }
                buttonAddWaypoint.setOnClickListener {
                    onAddAddressClick?.invoke()
                }
                placeContainer.setOnClickListener {
                    onAddressClick?.invoke(item)
                }
                // Reports press and release on the drag handle; the event is not consumed
                with(layoutForDragAndDrop) {
                    this.setOnTouchListener { _, motionEvent ->
                        when (motionEvent.actionMasked) {
                            // Only press and release reach onTouch, so one tap calls it twice;
                            // move and cancel events are ignored.
                            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                                onTouch?.invoke(this@RoutePointViewHolder)
                            }
                        }
                        false
                    }
                }
            }
        }
    }
}
