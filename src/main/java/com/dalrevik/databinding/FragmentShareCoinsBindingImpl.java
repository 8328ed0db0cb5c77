/*
 * Keeps the share coins screen in step with two values by using a bit mask of pending changes.
 * Each setter stores its value, ORs in its bit and requests a rebind. executeBindings takes and
 * clears the mask under the lock, then updates only the affected views. The animation flag
 * switches the screen between the Lottie view and the form: the app bar, amount texts, inputs and
 * share button. The coins value sets the available amount text.
 */
package com.dalrevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;

public class FragmentShareCoinsBindingImpl extends FragmentShareCoinsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get slots 10 to 12. Slots 0 to 9 hold
        // the root and the views that have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_back, 10);
        sViewsWithIds.put(R.id.coins_edit_text, 11);
        sViewsWithIds.put(R.id.phone_number_edit_text, 12);
    }
    /**
     * Root ConstraintLayout. It has no public field and no bound attribute.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShareCoinsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one past the highest index used (12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentShareCoinsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, because both values are plain variables set through
        // setters.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Resets the tag on each view that has an expression, now that mapBindings has placed it.
        this.appbar.setTag(null);
        this.availableAmountTitle.setTag(null);
        this.availableAmountValue.setTag(null);
        this.buttonShare.setTag(null);
        this.coinsContainer.setTag(null);
        this.coinsSumTv.setTag(null);
        this.lottie.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumberContainer.setTag(null);
        this.phoneNumberTitle.setTag(null);
        // Marks the root view as belonging to this binding so bind can find this instance later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks, 0x5 and 0x6, so setting it alone refreshes every
                // bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including the all-ones value a new instance
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the animation flag and 3 is the available coins. Any other id is left alone and
        // reported with false.
        if (10 == variableId) {
            setIsAnimationVisible((Boolean) variable);
        }
        else if (3 == variableId) {
            setAvailableCoins((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsAnimationVisible(@Nullable Boolean IsAnimationVisible) {
        this.mIsAnimationVisible = IsAnimationVisible;
        synchronized(this) {
            // Bit 0x2 is picked up by mask 0x6, together with the all-bindings bit 0x4.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable id 10 before requesting the rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setAvailableCoins(@Nullable String AvailableCoins) {
        this.mAvailableCoins = AvailableCoins;
        synchronized(this) {
            // Bit 0x1 is picked up by mask 0x5, together with 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask inside one lock keeps a change made during this pass for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String availableCoins = mAvailableCoins;
        java.lang.Boolean isAnimationVisible = mIsAnimationVisible;
        int isAnimationVisibleViewVISIBLEViewGONE = 0;
        int isAnimationVisibleViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsAnimationVisible = false;
        java.lang.String availableCoinsAndroidStringSpaceAvailableCoins = null;

        // Runs when the coins changed or on a full refresh. Plain string concatenation is used, so
        // "120" becomes " 120" and null becomes " null".
        if ((dirtyFlags & 0x5L) != 0) {



                    // read (" "+availableCoins)
                    availableCoinsAndroidStringSpaceAvailableCoins = (" "+availableCoins);
        }
        // A null flag unboxes to false, giving the form-visible case.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isAnimationVisible)
                    androidxDatabindingViewDataBindingSafeUnboxIsAnimationVisible = androidx.databinding.ViewDataBinding.safeUnbox(isAnimationVisible);
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsAnimationVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isAnimationVisible) ? View.VISIBLE : View.GONE
                    isAnimationVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsAnimationVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsAnimationVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isAnimationVisible) ? View.GONE : View.VISIBLE
                    isAnimationVisibleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsAnimationVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // One flag drives two opposite values. True shows the Lottie view and hides the form
        // views. False or null does the reverse.
        if ((dirtyFlags & 0x6L) != 0) {

            this.appbar.setVisibility(isAnimationVisibleViewGONEViewVISIBLE);
            this.availableAmountTitle.setVisibility(isAnimationVisibleViewGONEViewVISIBLE);
            this.availableAmountValue.setVisibility(isAnimationVisibleViewGONEViewVISIBLE);
            this.buttonShare.setVisibility(isAnimationVisibleViewGONEViewVISIBLE);
            this.coinsContainer.setVisibility(isAnimationVisibleViewGONEViewVISIBLE);
            this.coinsSumTv.setVisibility(isAnimationVisibleViewGONEViewVISIBLE);
            this.lottie.setVisibility(isAnimationVisibleViewVISIBLEViewGONE);
            this.phoneNumberContainer.setVisibility(isAnimationVisibleViewGONEViewVISIBLE);
            this.phoneNumberTitle.setVisibility(isAnimationVisibleViewGONEViewVISIBLE);
        }
        // Only reached when bit 0x1 or 0x4 is set, so toggling the animation does not rewrite the
        // amount text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableAmountValue, availableCoinsAndroidStringSpaceAvailableCoins);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): availableCoins
        flag 1 (0x2L): isAnimationVisible
        flag 2 (0x4L): all bindings
        flags 3-6 (0x8L-0x40L): branches of safeUnbox(isAnimationVisible)
    flag mapping end*/
}
