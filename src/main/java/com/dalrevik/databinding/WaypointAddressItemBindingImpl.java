/*
 * Binds an AddressEntity to the waypoint_address_item row. An icon and a title are driven by the
 * model, and six more views are handed to the base class as public fields. mapBindings fills nine
 * slots: slots 0 to 2 are the tagged root, image and text, and sViewsWithIds places the id views
 * in slots 3 to 8. setModel or setVariable stores the model and marks bit 0x1, while invalidateAll
 * marks 0x2. executeBindings snapshots and clears the bits, then pushes the model's drawable and
 * title into the views.
 */
package com.dalrevik.databinding;

import com.dalrevik.R;
import com.dalrevik.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class WaypointAddressItemBindingImpl extends WaypointAddressItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots. The super call below reads these same indices, so the two
        // must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_for_drag_and_drop, 3);
        sViewsWithIds.put(R.id.place_container, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.button_delete_waypoint, 6);
        sViewsWithIds.put(R.id.button_add_waypoint, 7);
        sViewsWithIds.put(R.id.waypoint_item_divider, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public WaypointAddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WaypointAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by id. For example, button_add_waypoint is slot 7, which
        // becomes buttonAddWaypoint.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a bind on that view returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. The mask 0x3 in executeBindings covers it
                // alongside the model bit.
                mDirtyFlags = 0x2L;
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
        // 19 is the same id that setModel passes to notifyPropertyChanged. Any other id returns
        // false, and nothing is set.
        if (19 == variableId) {
            setModel((com.dalrevik.domain.models.address.AddressEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dalrevik.domain.models.address.AddressEntity Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs the bit in, so a pending full rebind (0x2) is kept rather than replaced.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // Listeners are notified before the rebind is scheduled. The views change only when
        // executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After the swap, a setModel that arrives mid-pass sets the bit again and gets its own
            // pass.
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so both views see the same instance.
        com.dalrevik.domain.models.address.AddressEntity model = mModel;
        int modelViewHolderTypeDrawableId = 0;
        java.lang.String modelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model, the defaults stay: drawable id 0 and title null. The
                // constructor's first pass (flags 0x2, model null) therefore clears the icon and
                // text.
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.viewHolderType.drawableId
                    modelViewHolderTypeDrawableId = model.getViewHolderType().getDrawableId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setImageResource(modelViewHolderTypeDrawableId);
            // TextViewBindingAdapter skips the call when the text is unchanged. The guard applies
            // to both bits: after setModel alone, 0x1 & 0x3 is not zero, so the views update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
