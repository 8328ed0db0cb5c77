/*
 * Concrete binding for the open-store-button layout: it locates the root card, marks it bound, and
 * then has nothing to bind, because the layout declares no variables or expressions. The dirty
 * flag only records that a rebind was requested, and executeBindings just clears it, so
 * hasPendingBindings turns false after the first pass.
 */
package com.dalrevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutOpenStoreButtonBindingImpl extends LayoutOpenStoreButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views besides the root
        // that need looking up.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutOpenStoreButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is scanned, and the root card lands at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutOpenStoreButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // reports no change.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            );
        // Clearing the tag removes the marker that was used to find the view, so the tag is free
        // for other use.
        this.storeCard.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending from initialisation; the
     * constructor's invalidateAll then narrows it to the single bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
