/*
 * Gives RecyclerView items a left offset so they are spaced horizontally.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] pixels before every item but the first.
 */
class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Positions 0 and NO_POSITION (-1) both fail this test, so those views get no gap.
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = spacing
    }
}
