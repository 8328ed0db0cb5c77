/*
 * Concrete binding for fragment_dgis_map that resolves the root FrameLayout and nine child views
 * in one mapBindings pass. The static table gives map_view index 1 through feed_marker_shadow_view
 * index 9, so the array has 10 slots. The private constructor passes those slots to the parent in
 * its parameter order. After construction, invalidateAll sets flag 0 and executeBindings clears
 * it, since there are no variables to bind.
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevik.BR;
import com.dalrevik.R;

public class FragmentDgisMapBindingImpl extends FragmentDgisMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices follow this put order, not the parent's field order; the casts in the private
        // constructor depend on them.
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.marker_point, 2);
        sViewsWithIds.put(R.id.feed_general_layout, 3);
        sViewsWithIds.put(R.id.feed_layout, 4);
        sViewsWithIds.put(R.id.feed_image, 5);
        sViewsWithIds.put(R.id.feed_loader, 6);
        sViewsWithIds.put(R.id.feed_text_view, 7);
        sViewsWithIds.put(R.id.feed_stick, 8);
        sViewsWithIds.put(R.id.feed_marker_shadow_view, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDgisMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is nine ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDgisMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: feedGeneralLayout is the parent's first parameter but index 3
        // here, and mapView, at index 1, is passed eighth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (ru.alneria.sdk.map.MapView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists; it is written under the lock shared with hasPendingBindings
                // and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending while any bit is set, including the all-ones start value.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable as set; the layout declares none, so nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags to zero ends the pass, as there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
