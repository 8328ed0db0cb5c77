/*
 * Fills a favourite-place row from a FavoritePlace. setModel stores the model, registers it for
 * change events and sets dirty bit 0x1, and executeBindings later copies its name, address and
 * icon into the views. A whole-object change event from the model sets the same bit through
 * onFieldChange. Bit 0x2, set by invalidateAll, forces the same refresh, so both bits lead to one
 * update path guarded by the mask 0x3.
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevik.BR;
import com.dalrevik.R;

public class FavoritePlaceItemBindingImpl extends FavoritePlaceItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only foregroundView is found by id, at slot 4; slots 1 to 3 are matched by tags, which
        // is why their tags are cleared below.
        sViewsWithIds.put(R.id.foreground_view, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FavoritePlaceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root FrameLayout, 1 icon, 2 placeTitle, 3 address, and 4
        // foregroundView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FavoritePlaceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the registration slot that setModel uses for the model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tags of the tag-mapped views; foregroundView is found by id and is not
        // cleared.
        this.address.setTag(null);
        this.icon.setTag(null);
        this.placeTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone; with the mask 0x3 in executeBindings this refreshes all three
                // views even if no model was ever set.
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
            setModel((com.dalrevik.domain.models.FavoritePlacesModel.FavoritePlace) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.dalrevik.domain.models.FavoritePlacesModel.FavoritePlace Model) {
        // Moves the listener in slot 0 from any previous model to this one; passing null removes
        // it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Raised after the field and dirty bit are set, so listeners see the new model.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.dalrevik.domain.models.FavoritePlacesModel.FavoritePlace) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.dalrevik.domain.models.FavoritePlacesModel.FavoritePlace Model, int fieldId) {
        // Only a whole-object change is handled; an event naming a single property returns false
        // and schedules no refresh.
        if (fieldId == BR._all) {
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
        // Read once after the lock is released; a model set after the snapshot sets 0x1 again and
        // is drawn on the next pass.
        com.dalrevik.domain.models.FavoritePlacesModel.FavoritePlace model = mModel;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String modelName = null;
            java.lang.String modelAddress = null;
            int modelIcon = 0;
            // A null model leaves the name and address null and the icon 0, which empties both
            // texts and clears the image.
            if (model != null) {
                modelName = model.getName();
                modelAddress = model.getAddress();
                modelIcon = model.getIcon();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTitle, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, modelAddress);
            // An icon of 0 means no resource: a model whose getIcon returns 0 gets
            // setImageDrawable(null) rather than a lookup of id 0.
            if (modelIcon != 0) this.icon.setImageResource(modelIcon); else this.icon.setImageDrawable(null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
