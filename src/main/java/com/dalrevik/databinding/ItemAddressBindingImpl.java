/*
 * Keeps placeTitle in step with an OrderAddressModel. setModel, or an observed change to the
 * model's title, sets dirty bits and requests a rebind. executeBindings then takes a snapshot of
 * the bits and copies the model's title and hint into placeTitle. Bit 0x1 stands for the model and
 * bit 0x2 for a full invalidation, and either bit causes the write.
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevik.BR;
import com.dalrevik.R;

public class ItemAddressBindingImpl extends ItemAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // entrance has an id but no expression, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.entrance, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is placeTitle and 2 is entrance.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which holds the model registered in setModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.placeTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        if (BR.model == variableId) {
            // The value is cast, so a non-OrderAddressModel passed under BR.model throws
            // ClassCastException.
            setModel((com.dalrevik.domain.models.order.OrderAddressModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dalrevik.domain.models.order.OrderAddressModel Model) {
        // Observes the new model in local slot 0, so that its later changes arrive in
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
        // Only a whole-object change or a title change marks bit 0x1; any other field id returns
        // false and leaves the flags as they are.
        if (fieldId == BR._all || fieldId == BR.title) {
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
        // Mask 0x3 covers both bits. After setModel alone the flags are 0x1, and 0x1 & 0x3 = 0x1,
        // so the block runs; after invalidateAll they are 0x2, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String modelTitle = null;
            java.lang.String modelHint = null;
            // With a null model both strings stay null, so the text and the hint are cleared.
            if (model != null) {
                modelTitle = model.getTitle();
                modelHint = model.getHint();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTitle, modelTitle);
            this.placeTitle.setHint(modelHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
