/*
 * Connects the ride details layout to the binding of its included bottom panel, and forwards
 * lifecycle, invalidation and pending-state calls to that child. The parent has no variables of
 * its own. Its dirty bits only record a change reported by the child or a request for a full
 * refresh. executeBindings clears those bits and makes the child run its own pending bindings
 * straight away.
 */
package com.dalrevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentRideDetailsBindingImpl extends FragmentRideDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root is 0, the container is 1 and the included binding is 2.
        // setIncludes(1, ...) says the view in slot 1 hosts the include, whose binding is stored
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"bottom_ride_details"},
            new int[] {2},
            new int[] {com.dalrevik.R.layout.bottom_ride_details});
        sViewsWithIds = null;
    }

    public FragmentRideDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count matching the include table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRideDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, watched as field 0 so that its changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.dalrevik.databinding.BottomRideDetailsBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Registers the child as local field 0 so the parent hears about its changes.
        setContainedBinding(this.bottomRideDetails);
        this.bottomRideDetailsContainer.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also reaches the included views.
        bottomRideDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work for the parent.
        if (bottomRideDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding observes under the same lifecycle as
        // the parent.
        bottomRideDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomRideDetails((com.dalrevik.databinding.BottomRideDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomRideDetails(com.dalrevik.databinding.BottomRideDetailsBinding BottomRideDetails, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the child signalled a change to all of its properties. Setting bit
            // 0x1 and returning true makes the parent schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared without being read, because no view owned by the parent depends
            // on it.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, inside the parent's pass, rather than waiting for
        // the child's own schedule.
        executeBindingsOn(bottomRideDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomRideDetails
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
