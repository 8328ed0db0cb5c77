/*
 * Concrete binding for the address selector sheet, with the included places_complete_fragment
 * binding as a child. The constructor maps three slots (the root CoordinatorLayout, the
 * FrameLayout container and the include) and registers the child. It then passes lifecycle owner,
 * invalidation, pending checks and execution down to the child. Dirty flag 0 records a change in
 * the child, and flag 1 records a full invalidation.
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevik.BR;
import com.dalrevik.R;

public class AddressSelectorBottomSheetDialogBindingImpl extends AddressSelectorBottomSheetDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the container, 2 the included layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Declares that the view in slot 1 holds an include tagged places_complete_fragment, whose
        // binding goes into slot 2 with layout places_complete_fragment.
        sIncludes.setIncludes(1, 
            new String[] {"places_complete_fragment"},
            new int[] {2},
            new int[] {R.layout.places_complete_fragment});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AddressSelectorBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 matches the highest slot index used, which is 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddressSelectorBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included binding, which is watched as field 0.
        super(bindingComponent, root, 1
            , (com.dalrevik.databinding.PlacesCompleteFragmentBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Makes the child route its rebind requests through this binding, so both rebind in one
        // pass.
        setContainedBinding(this.addressSelectorBottomSheet);
        this.addressSelectorBottomSheetContainer.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, since this binding's flags do not cover the child's own
        // expressions.
        addressSelectorBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (addressSelectorBottomSheet.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that the included layout's LiveData expressions follow the
        // same lifecycle.
        addressSelectorBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the included binding, matching the local field count of 1
                // passed to super.
                return onChangeAddressSelectorBottomSheet((com.dalrevik.databinding.PlacesCompleteFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressSelectorBottomSheet(com.dalrevik.databinding.PlacesCompleteFragmentBinding AddressSelectorBottomSheet, int fieldId) {
        // BR._all means the whole child changed. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, a BR._all change from the child turns the flags from 0x0 into
                    // 0x1, so hasPendingBindings returns true until the next executeBindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass.
        executeBindingsOn(addressSelectorBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressSelectorBottomSheet
        flag 1 (0x2L): null
    flag mapping end*/
}
