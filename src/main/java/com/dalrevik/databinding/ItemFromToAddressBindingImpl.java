/*
 * Fills an address row from an OrderAddressModel: the title and hint go into the place-title view,
 * and the plus button shows only when the model is addable. The model is observed in slot 0, so
 * its change notices flow through onFieldChange and onChangeModel into dirty bit 0x1, the same bit
 * setModel sets directly; invalidateAll sets bit 0x2. executeBindings copies and clears the bits
 * under the lock, computes all three values from one model reference, and applies them together.
 * The container and entrance views are exposed as fields but never written here.
 */
package com.dalrevik.databinding;

import com.dalrevik.R;
import com.dalrevik.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemFromToAddressBindingImpl extends ItemFromToAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views with these ids go to indices 3 and 4 of the bindings array; the private
        // constructor hands index 4 over as entrance and index 3 as the container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_start_address_container, 3);
        sViewsWithIds.put(R.id.entrance, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemFromToAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root layout, 1 the place title, 2 the plus button, 3
        // the container and 4 the entrance.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFromToAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor (entrance, container, place title,
        // plus button), which is why the indices appear as 4, 3, 1, 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.placeTitle.setTag(null);
        this.plusButton.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other ID returns false; a value for ID 19 of another type throws ClassCastException
        // at the cast.
        if (19 == variableId) {
            setModel((com.dalrevik.domain.models.order.OrderAddressModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dalrevik.domain.models.order.OrderAddressModel Model) {
        // Registering first moves the listener from any previous model to this one; a null model
        // leaves slot 0 empty, so nothing is observed.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.dalrevik.domain.models.order.OrderAddressModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.dalrevik.domain.models.order.OrderAddressModel Model, int fieldId) {
        // Only an all-fields or title notice sets the dirty bit; any other field ID returns false
        // and leaves the title, hint and button as they were until another trigger.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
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
        com.dalrevik.domain.models.order.OrderAddressModel model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelHint = null;
        int modelIsAddableViewVISIBLEViewGONE = 0;

        // Example: a null model gives null title, null hint and a GONE button; a model whose
        // isAddable is true gives VISIBLE, and false gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.hint
                    modelHint = model.getHint();
                }
                // read model.isAddable ? View.VISIBLE : View.GONE
                modelIsAddableViewVISIBLEViewGONE = ((model != null && model.isAddable()) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.placeTitle.setHint(modelHint);
            // The hint and the text go to the same view, so an empty title lets the hint show.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTitle, modelTitle);
            // GONE also removes the button's space from the layout, unlike INVISIBLE.
            this.plusButton.setVisibility(modelIsAddableViewVISIBLEViewGONE);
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
