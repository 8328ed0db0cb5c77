/*
 * Drives swipe and drag feedback for list rows through ItemTouchHelper and hands each finished
 * swipe to a listener. The four visual callbacks pick the view to act on in the same way: for a
 * FavoritePlaceHolder, its binding's foregroundView; for an ItemPlaceViewHolder, its whole
 * itemView. ItemTouchHelper calls onSelectedChanged when a gesture starts, onChildDraw and
 * onChildDrawOver on each frame, and clearView when it ends. onSwiped runs once a row has been
 * swiped past the threshold.
 */
package com.dalrevik.presentation.ui.search.adapter;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevik.presentation.ui.main.menu.favoritePlaces.legasy.FavoritePlacesMenuAdapter.FavoritePlaceHolder;

/**
 * Helps to implement swipe gestures on RecyclerView items. Attach this class with
 * ItemTouchHelper to a RecyclerView to enable it.
 * <p>
 * This class uses ItemTouchHelper.SimpleCallback to listen for drag and swipe actions happening
 * over the RecyclerView items. An interface called {@link RecyclerItemTouchHelperListener}
 * is used to report swipes back to the owner of the list.
 */

public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    /**
     * Receives every completed swipe. It must be non-null, because onSwiped calls it without a
     * check.
     */
    private RecyclerItemTouchHelperListener listener;

    /**
     * dragDirs and swipeDirs are ItemTouchHelper direction flags such as LEFT or RIGHT; passing 0
     * for either turns that gesture off.
     */
    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true reports every drag onto a target as accepted, but nothing in the adapter
        // is reordered here.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes null here when a gesture ends and the state returns to idle, so
        // that case is skipped and clearView does the reset instead.
        if (viewHolder != null) {

            View foregroundView;

            if (viewHolder instanceof FavoritePlaceHolder) {
                foregroundView = ((FavoritePlaceHolder) viewHolder).getMBinding().foregroundView;
            } else if (viewHolder instanceof ItemPlaceViewHolder) {
                foregroundView = ((ItemPlaceViewHolder) viewHolder).itemView;
            } else {
                foregroundView = ((FavoritePlaceHolder) viewHolder).getMBinding().foregroundView;
            }

            // The default UI util marks the chosen view as selected before any frames of the
            // gesture are drawn.
            getDefaultUIUtil().onSelected(foregroundView);
        }
    }

    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {

        View foregroundView;

        if (viewHolder instanceof FavoritePlaceHolder) {
            foregroundView = ((FavoritePlaceHolder) viewHolder).getMBinding().foregroundView;
        } else if (viewHolder instanceof ItemPlaceViewHolder) {
            foregroundView = ((ItemPlaceViewHolder) viewHolder).itemView;
        } else {
            foregroundView = ((FavoritePlaceHolder) viewHolder).getMBinding().foregroundView;
        }

        // The chosen view is passed here as well, so drawing over the row uses the same view that
        // onChildDraw moves.
        getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY,
                actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        View foregroundView;

        if (viewHolder instanceof FavoritePlaceHolder) {
            foregroundView = ((FavoritePlaceHolder) viewHolder).getMBinding().foregroundView;
        } else if (viewHolder instanceof ItemPlaceViewHolder) {
            foregroundView = ((ItemPlaceViewHolder) viewHolder).itemView;
        } else {
            foregroundView = ((FavoritePlaceHolder) viewHolder).getMBinding().foregroundView;
        }

        // Resets the offsets applied to the chosen view, so a recycled holder is not shown still
        // shifted.
        getDefaultUIUtil().clearView(foregroundView);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {

        View foregroundView;

        if (viewHolder instanceof FavoritePlaceHolder) {
            foregroundView = ((FavoritePlaceHolder) viewHolder).getMBinding().foregroundView;
        } else if (viewHolder instanceof ItemPlaceViewHolder) {
            foregroundView = ((ItemPlaceViewHolder) viewHolder).itemView;
        } else {
            foregroundView = ((FavoritePlaceHolder) viewHolder).getMBinding().foregroundView;
        }

        // Translating by dX and dY moves only the chosen view. For example, dX = -120 shifts a
        // favourite place's foreground 120 px left while the rest of its holder stays put.
        getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY,
                actionState, isCurrentlyActive);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read at swipe time and can be RecyclerView.NO_POSITION (-1) if the
        // adapter changed in the meantime, so listeners should check it.
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    @Override
    public int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // Only delegates to the base class, which maps START and END flags to LEFT or RIGHT
        // according to the layout direction.
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    /**
     * Implemented by the list's owner to act on a swipe, given the holder, the swipe direction and
     * the holder's adapter position.
     */
    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder,
                      int direction, int position);
    }

}
