/*
 * Finds the 28 views of the places-complete screen and keeps a single pending-rebind flag.
 * mapBindings walks the inflated tree into a 28-slot array, putting the root at slot 0 and each id
 * in sViewsWithIds at its slot from 1 to 27. The private constructor casts every slot to its
 * widget type and passes the views to the parent. The layout has no observed fields, so the only
 * state is the dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevik.BR;
import com.dalrevik.R;

public class PlacesCompleteFragmentBindingImpl extends PlacesCompleteFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id here owns a fixed slot. The count of 28 passed to mapBindings is one more than
        // the highest slot, 27, because slot 0 holds the root.
        sViewsWithIds.put(R.id.address_inputs_container, 1);
        sViewsWithIds.put(R.id.search_address_start_container_card, 2);
        sViewsWithIds.put(R.id.search_address_start_container, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.search_address_start, 5);
        sViewsWithIds.put(R.id.address_start_progress, 6);
        sViewsWithIds.put(R.id.clear_start_address, 7);
        sViewsWithIds.put(R.id.on_map_start_btn, 8);
        sViewsWithIds.put(R.id.start_divider, 9);
        sViewsWithIds.put(R.id.search_address_finish_container_card, 10);
        sViewsWithIds.put(R.id.search_address_finish_container, 11);
        sViewsWithIds.put(R.id.icon4, 12);
        sViewsWithIds.put(R.id.search_address_finish, 13);
        sViewsWithIds.put(R.id.address_finish_progress, 14);
        sViewsWithIds.put(R.id.clear_finish_address, 15);
        sViewsWithIds.put(R.id.on_map_finish_btn, 16);
        sViewsWithIds.put(R.id.end_divider, 17);
        sViewsWithIds.put(R.id.taximeter_layout, 18);
        sViewsWithIds.put(R.id.taximeter_icon, 19);
        sViewsWithIds.put(R.id.taximeter_et, 20);
        sViewsWithIds.put(R.id.service_unavailable, 21);
        sViewsWithIds.put(R.id.scroll_addresses, 22);
        sViewsWithIds.put(R.id.favorites_title, 23);
        sViewsWithIds.put(R.id.recycler_view_favorites, 24);
        sViewsWithIds.put(R.id.recycler_view_history, 25);
        sViewsWithIds.put(R.id.rv_addresses, 26);
        sViewsWithIds.put(R.id.address_container, 27);
    }
    // views

    public PlacesCompleteFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private PlacesCompleteFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the parent in the order of its constructor parameters, not in slot
        // order. For example, address_container (slot 27) comes first and address_finish_progress
        // (slot 14) second. Adding a view means changing sViewsWithIds, the array size and this
        // argument list together; otherwise a cast here picks the wrong view or fails.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[7]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.EditText) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            );
        // Here the root slot bindings[0] is passed to the parent rather than kept in a private
        // field. Clearing this tag must come before setRootTag stores the binding on the root
        // view.
        this.addressSearchContainer.setTag(null);
        setRootTag(root);
        // Moves the flag from its all-ones start to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
        // sees either a finished set or a finished clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flag in one locked step, after which hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
