/*
 * Binds a referral rating row that shows the user's place and the number of people they referred.
 * The layout's two Integer variables, myPlace and myReferredAmount, arrive through setVariable or
 * through their own setters. Each setter stores its value, sets its own dirty bit, announces the
 * change and requests a rebind. executeBindings then takes all pending bits at once and rewrites
 * both text views from the current fields. A null Integer is shown as 0, because both values pass
 * through safeUnbox.
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemReferralsRatingBindingImpl extends ItemReferralsRatingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrevik.R.id.iconHolder, 3);
        sViewsWithIds.put(com.dalrevik.R.id.infoContainer, 4);
        sViewsWithIds.put(com.dalrevik.R.id.referralPhoneNumber, 5);
        // Slots 3 to 6 are found by id. Slots 1 and 2, the place text and the description text,
        // are not in this map and are located through their layout tags instead, which is why
        // their tags are cleared below.
        sViewsWithIds.put(com.dalrevik.R.id.dots, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemReferralsRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemReferralsRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order, so dots at slot 6
        // comes first. Reordering them would hand the wrong view to each field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.referralDescription.setTag(null);
        this.yourPlace.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that is not tied to any variable; it still falls inside the 0x7
                // mask, so a full invalidation rewrites both texts.
                mDirtyFlags = 0x4L;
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
        // The ids 20 and 21 must match the ids passed to notifyPropertyChanged below. A value that
        // is not an Integer makes the cast throw ClassCastException, and an unknown id returns
        // false.
        if (20 == variableId) {
            setMyPlace((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setMyReferredAmount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyPlace(@Nullable java.lang.Integer MyPlace) {
        this.mMyPlace = MyPlace;
        synchronized(this) {
            // Or-ing in the flag keeps any bit that is already pending, so two setter calls made
            // before one rebind are both applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // Only schedules the rebind; the TextView changes happen later, in executeBindings.
        super.requestRebind();
    }
    public void setMyReferredAmount(@Nullable java.lang.Integer MyReferredAmount) {
        this.mMyReferredAmount = MyReferredAmount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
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
            mDirtyFlags = 0;
        }
        java.lang.Integer myPlace = mMyPlace;
        java.lang.Integer myReferredAmount = mMyReferredAmount;

        // Any of the three bits triggers both setText calls, so changing only myPlace also
        // rewrites the description with the current referred amount.
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, myReferredAmount = 12 is unboxed and turned into the string 12, which
            // is then formatted into the people_referred resource string. A null amount gives 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referralDescription, referralDescription.getResources().getString(com.dalrevik.R.string.people_referred, java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(myReferredAmount))));
            // myPlace = 3 is shown as 3, and a null place is shown as 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yourPlace, java.lang.Integer.toString(androidx.databinding.ViewDataBinding.safeUnbox(myPlace)));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myPlace
        flag 1 (0x2L): myReferredAmount
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
