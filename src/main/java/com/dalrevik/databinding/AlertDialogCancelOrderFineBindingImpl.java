/*
 * Binding for the cancel-order-fine dialog that formats a minimum-price String into the text view
 * at slot 1. setPriceMinimum, or setVariable with id 27, stores the value, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots the flags under
 * the lock, builds the display text by appending a space and the currency sign to the value, and
 * writes it when either bit is set. The cancel buttons and the title field are exposed for callers
 * but are never changed by the binding.
 */
package com.dalrevik.databinding;

import com.dalrevik.R;
import com.dalrevik.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class AlertDialogCancelOrderFineBindingImpl extends AlertDialogCancelOrderFineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is missing here. That view has no id and is kept in mboundView1 to show the
        // price.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cancel_order_button, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AlertDialogCancelOrderFineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root card, 1 the price view, 2 the title, 3 the cancel-order button
        // and 4 the cancel button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlertDialogCancelOrderFineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters (cancel button, cancel-order button, title),
        // not the slot numbers.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh separately from the price bit 0x1. Both fall inside the
                // 0x3 mask used in executeBindings.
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
        // 27 matches the id that setPriceMinimum notifies. Other ids are rejected with false.
        if (27 == variableId) {
            // Throws ClassCastException when the value is not a String.
            setPriceMinimum((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPriceMinimum(@Nullable java.lang.String PriceMinimum) {
        this.mPriceMinimum = PriceMinimum;
        synchronized(this) {
            // ORing keeps any pending refresh bit while adding the price bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
        java.lang.String priceMinimum = mPriceMinimum;
        // Stays null when no relevant bit is set. In that case the second check also fails, so the
        // null is never written.
        java.lang.String priceMinimumJavaLangString = null;

        // Java string concatenation turns a null price into the text "null" before the sign. For
        // example, "500" becomes "500 ₽", and null becomes "null ₽".
        if ((dirtyFlags & 0x3L) != 0) {
                // read (priceMinimum) + (" ₽")
                priceMinimumJavaLangString = (priceMinimum) + (" \u20bd");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, priceMinimumJavaLangString);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceMinimum
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
