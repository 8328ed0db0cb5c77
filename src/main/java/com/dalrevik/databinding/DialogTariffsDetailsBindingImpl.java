/*
 * Implements the tariffs-details binding. The constructor maps the tree, fills the parent's fields
 * and schedules a pass; setBreakdown or setVariable then stores a Breakdown and flags it dirty.
 * executeBindings snapshots and clears the flags. When the Breakdown or a full invalidation is
 * dirty, it reads seven values from the Breakdown and writes them as text and visibility into the
 * price rows. The coefficient, time and okBtn views are only exposed as fields and receive no
 * values here. Every method that touches mDirtyFlags does so inside synchronized(this).
 */
package com.dalrevik.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.dalrevik.domain.models.Breakdown;

public class DialogTariffsDetailsBindingImpl extends DialogTariffsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the three views without a bound value are listed by id, taking slots 8 to 10. The
        // bound views fill slots 1 to 7 from their binding tags, so mapBindings is asked for 11
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.coefficient, 9);
        sViewsWithIds.put(R.id.ok_btn, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public DialogTariffsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogTariffsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is price 1, inCity 2, inCityPrice 3, outCity 4, outCityPrice 5, timePrice 6,
        // coefficientValue 7, time 8, coefficient 9 and okBtn 10; the casts reorder these into the
        // parent's field order.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the tags on the seven bound views and on the root card once mapping has used
        // them.
        this.coefficientValue.setTag(null);
        this.inCity.setTag(null);
        this.inCityPrice.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.outCity.setTag(null);
        this.outCityPrice.setTag(null);
        this.price.setTag(null);
        this.timePrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full invalidation. It falls inside the 0x3 mask in
                // executeBindings, so every row is rewritten even if setBreakdown was never
                // called.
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
        // 4 is the id of the breakdown variable
        if (4 == variableId) {
            // A value that is not a Breakdown throws ClassCastException at this cast. Any other id
            // is refused by returning false.
            setBreakdown((Breakdown) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBreakdown(@Nullable Breakdown Breakdown) {
        // The field is written before the flag and the rebind, so the pass they trigger reads the
        // new value.
        this.mBreakdown = Breakdown;
        synchronized(this) {
            // Ors in 0x1 rather than assigning, so a pending full invalidation (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners of this binding that the breakdown id (4) changed.
        notifyPropertyChanged(4);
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
            // Copies and clears the flags under the lock. A setBreakdown arriving during the pass
            // sets them again and causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Breakdown breakdown = mBreakdown;
        SpannableStringBuilder breakdownFormattedPrice = null;
        java.lang.String breakdownInCityValueForDialog = null;
        int breakdownIsOutCityVisibleViewVISIBLEViewGONE = 0;
        java.lang.String breakdownFormattedPriceMultiplier = null;
        int breakdownIsInCityVisibleViewVISIBLEViewGONE = 0;
        java.lang.String breakdownTimeValueForDialog = null;
        java.lang.String breakdownOutCityValueForDialog = null;
        boolean breakdownIsOutCityVisible = false;
        boolean breakdownIsInCityVisible = false;

        // The 0x3 mask covers a new Breakdown (0x1) and a full invalidation (0x2); with neither
        // set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Breakdown the defaults stay: every text is set to null and both
                // booleans remain false, so the in-city and out-city rows become GONE.
                if (breakdown != null) {
                    // read breakdown.formattedPrice
                    breakdownFormattedPrice = breakdown.getFormattedPrice();
                    // read breakdown.inCityValueForDialog
                    breakdownInCityValueForDialog = breakdown.getInCityValueForDialog();
                    // read breakdown.outCityVisible
                    breakdownIsOutCityVisible = breakdown.isOutCityVisible();
                    // read breakdown.formattedPriceMultiplier
                    breakdownFormattedPriceMultiplier = breakdown.getFormattedPriceMultiplier();
                    // read breakdown.inCityVisible
                    breakdownIsInCityVisible = breakdown.isInCityVisible();
                    // read breakdown.timeValueForDialog
                    breakdownTimeValueForDialog = breakdown.getTimeValueForDialog();
                    // read breakdown.outCityValueForDialog
                    breakdownOutCityValueForDialog = breakdown.getOutCityValueForDialog();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(breakdownIsOutCityVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(breakdownIsInCityVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read breakdownIsOutCityVisible ? VISIBLE : GONE
                breakdownIsOutCityVisibleViewVISIBLEViewGONE = ((breakdownIsOutCityVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read breakdownIsInCityVisible ? VISIBLE : GONE
                breakdownIsInCityVisibleViewVISIBLEViewGONE = ((breakdownIsInCityVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a Breakdown with inCityVisible true and outCityVisible false shows inCity and
        // inCityPrice as VISIBLE and sets outCity and outCityPrice to GONE. Price,
        // coefficientValue and timePrice get their text either way.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coefficientValue, breakdownFormattedPriceMultiplier);
            // Each label and its price share one visibility value, so a row appears or disappears
            // as a whole.
            this.inCity.setVisibility(breakdownIsInCityVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inCityPrice, breakdownInCityValueForDialog);
            this.inCityPrice.setVisibility(breakdownIsInCityVisibleViewVISIBLEViewGONE);
            this.outCity.setVisibility(breakdownIsOutCityVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outCityPrice, breakdownOutCityValueForDialog);
            this.outCityPrice.setVisibility(breakdownIsOutCityVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, breakdownFormattedPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timePrice, breakdownTimeValueForDialog);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): breakdown
        flag 1 (0x2L): null
        flag 2 (0x4L): breakdown.inCityVisible ? VISIBLE : GONE
        flag 3 (0x8L): breakdown.inCityVisible ? VISIBLE : GONE
        flag 4 (0x10L): breakdown.outCityVisible ? VISIBLE : GONE
        flag 5 (0x20L): breakdown.outCityVisible ? VISIBLE : GONE
    flag mapping end*/
}
