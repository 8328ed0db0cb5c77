/*
 * Once, after a view's next layout pass, adjusts the last row of the confirmation waypoint list.
 * It indents that row's divider by the given margin. When the order has fewer than two waypoints,
 * it hides the delete button and shows the add button. With no waypoints at all, it also hides the
 * row's drag-and-drop area.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.presentation.ui.order.adapter.ConfirmationWaypointsAdapter
import com.dalrevik.utils.extensions.gone
import com.dalrevik.utils.extensions.visible

class MarginLayoutChangeListener(
    private val recyclerView: RecyclerView,
    private val confirmation: FragmentOrderConfirmation,
    private val margin: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering first makes the adjustment run for a single layout pass only.
        view.removeOnLayoutChangeListener(this)
        val mAdapter = confirmation.waypointsAdapter
        // The adapter list's last index is used as a RecyclerView child index, so the last item
        // must be laid out as the child at that index.
        val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(mAdapter.currentList().lastIndex)) as ConfirmationWaypointsAdapter.RoutePointViewHolder
        holder.apply {
            binding.waypointItemDivider.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = margin
            }
            // This is true for null, zero or one waypoint. With two or more waypoints, the buttons
            // are left unchanged.
            if (confirmation.orderEntity.waypoints.isNullOrEmpty() || confirmation.orderEntity.waypoints.size < 2) {
                binding.buttonDeleteWaypoint.gone()
                binding.buttonAddWaypoint.visible()
            }
        }
        if(confirmation.orderEntity.waypoints.isNullOrEmpty())
            holder.apply {
                binding.layoutForDragAndDrop.gone()
            }
    }
}
