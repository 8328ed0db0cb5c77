/*
 * Binds the views of a layout whose root ConstraintLayout holds a LinearLayout with one included
 * address layout, plus five views found by id, and keeps the included address binding in step with
 * this one. The public constructor has mapBindings walk the inflated tree into an 8-slot array
 * using the two static tables, and the private constructor hands typed slots to the superclass. A
 * change reported by the included binding sets one dirty bit and invalidateAll sets another.
 * executeBindings clears the bits and runs the included binding's pending work, since this layout
 * has no variables of its own.
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevik.R;

public class OrderFragment2BindingImpl extends OrderFragment2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 slots are indices 0 to 7: the root, the LinearLayout, the include, and the five
        // id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1 holds the include tagged item_address, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"item_address"},
            new int[] {2},
            new int[] {R.layout.item_address});
        // Each id maps to the slot that the private constructor casts. If a number changes here
        // but the matching cast does not, a field gets the wrong view or the cast throws
        // ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_location, 3);
        sViewsWithIds.put(R.id.open_promo, 4);
        sViewsWithIds.put(R.id.route_points_ll, 5);
        sViewsWithIds.put(R.id.nextButton, 6);
        sViewsWithIds.put(R.id.service_unavailable_strip, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public OrderFragment2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderFragment2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0, which onFieldChange uses for the
        // included address binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dalrevik.databinding.ItemAddressBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            );
        // Bound views carry a tag that mapBindings uses to find them, and the tag is cleared once
        // the view is stored in its field.
        this.chooseOnMapLayout.setTag(null);
        // Makes this binding the parent of the include, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.itemAddress);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh and replaces any bits already set rather than
                // adding to them.
                mDirtyFlags = 0x2L;
        }
        itemAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after invalidateAll the flags are 0x2, so this returns true.
            // After executeBindings they are 0, and the answer depends on the include.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemAddress((com.dalrevik.databinding.ItemAddressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAddress(com.dalrevik.databinding.ItemAddressBinding ItemAddress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 reports a change to the whole included binding. Bit 0x1 then
                        // keeps hasPendingBindings true until the next executeBindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so a change that arrives during the run
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemAddress);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value, because there are no variable fields
        // to fill.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAddress
        flag 1 (0x2L): null
    flag mapping end*/
}
