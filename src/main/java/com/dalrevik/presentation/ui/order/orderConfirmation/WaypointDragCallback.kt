/*
 * Handles a waypoint drag by deferring all work until just before the recycler's next draw. The
 * order's waypoints are swapped, and the list is rebuilt from the order and resubmitted. The order
 * is then saved, the fare is recalculated, and the last-row divider and add button are refreshed.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation

import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import com.dalrevik.presentation.ui.order.adapter.ConfirmationWaypointsAdapter
import com.dalrevik.utils.extensions.handleOpportunityToAddTwoSameWaypointsInRow
import com.dalrevik.utils.extensions.swapWaypointsInOrderEntityForDragAndDrop

class WaypointDragCallback(private val confirmation: FragmentOrderConfirmation) :
    (Int, Int, ConfirmationWaypointsAdapter, RecyclerView) -> Unit {

    override fun invoke(fromAdapterPosition: Int, toAdapterPosition: Int, adapter: ConfirmationWaypointsAdapter, recycler: RecyclerView) {
        // The block runs once before the next draw, then the listener removes itself.
        OneShotPreDrawListener.add(recycler) {
            val entity = confirmation.orderEntity
            // toList hands the swap a snapshot, which the later submitList cannot change.
            entity.swapWaypointsInOrderEntityForDragAndDrop(fromAdapterPosition, toAdapterPosition, adapter.currentList().toList())
            adapter.notifyItemMoved(fromAdapterPosition, toAdapterPosition)
            entity.handleOpportunityToAddTwoSameWaypointsInRow()
            // The adapter's rows are rebuilt from the updated entity, so any waypoints changed by
            // the duplicate handling above are included.
            val mappedAddressList = confirmation.addressEntityListMapper.invoke(entity)
            adapter.submitList(mappedAddressList)
            // Notifying the full range makes every row rebind with the remapped data, not only the
            // two moved rows.
            adapter.notifyItemRangeChanged(0, mappedAddressList.size)
            entity.save()
            // Both flags are cleared before calculateFareEstimation runs, so that call sees them
            // as false.
            confirmation.shouldUpdateCitySettings = false
            confirmation.peekHeightConfigured = false
            confirmation.calculateFareEstimation()
            confirmation.setMarginToLastWaypointDividerAndShowAddWaypointButton()
        }
    }
}
