/*
 * Lets the confirmation waypoint list be reordered by vertical drag only, forwarding each move to
 * the onMove lambda passed in the constructor.
 */
package com.dalrevik.presentation.ui.order.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag-and-drop of route points: each move reports the adapter positions, the adapter and the list.
 */
class ConfirmationAdapterItemTouchHelperCallback(
    private val onMove: (from: Int, to: Int, adapter: ConfirmationWaypointsAdapter, recyclerView: RecyclerView) -> Unit
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    /**
     * Drag never starts on long press, so it only begins when other code calls
     * ItemTouchHelper.startDrag.
     */
    override fun isLongPressDragEnabled() = false

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Any other adapter type rejects the move with false and skips the lambda.
        val adapter = recyclerView.adapter as? ConfirmationWaypointsAdapter ?: return false
        onMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition, adapter, recyclerView)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
}
