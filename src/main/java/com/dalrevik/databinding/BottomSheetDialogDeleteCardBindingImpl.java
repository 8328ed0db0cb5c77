/*
 * Implements the delete-card binding. It finds the root, the card logo, the card number text and
 * the two text actions, and keeps the card number text in step with the bound payment method.
 * setPaymentMethod stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the bits under a lock and rewrites the card
 * number text when either bit is set. The card number is the only view that any of these methods
 * writes to.
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomSheetDialogDeleteCardBindingImpl extends BottomSheetDialogDeleteCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is not listed here, yet the constructor reads it as the card number text. Slot 0
        // is the root, so 5 slots are requested in all.
        sViewsWithIds.put(com.dalrevik.R.id.cardBigLogoImage, 2);
        sViewsWithIds.put(com.dalrevik.R.id.deleteCardTextView, 3);
        sViewsWithIds.put(com.dalrevik.R.id.cancelTextView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BottomSheetDialogDeleteCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetDialogDeleteCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tag on the card number view once it has been found, as is done for the root
        // below.
        this.cardNumberText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 is separate from the payment-method bit 0x1, and
                // executeBindings acts on either one.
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
        // The same id 26 is passed to notifyPropertyChanged in setPaymentMethod. For id 26, a
        // value that is not a PaymentMethodEntity throws ClassCastException. Any other id returns
        // false and changes nothing.
        if (26 == variableId) {
            setPaymentMethod((com.dalrevik.domain.entities.payment.PaymentMethodEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentMethod(@Nullable com.dalrevik.domain.entities.payment.PaymentMethodEntity PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        // The field is written before the flag is raised, so the rebind it triggers reads the new
        // value. The OR keeps any full-refresh bit that is already pending.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first and the rebind is only scheduled, so the text view is not
        // updated inside this call.
        notifyPropertyChanged(26);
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
        // The field is read once, so the null check and the method call below see the same object.
        com.dalrevik.domain.entities.payment.PaymentMethodEntity paymentMethod = mPaymentMethod;

        // Mask 0x3 covers both bits. After only setPaymentMethod the flags are 0x1, and 0x1 & 0x3
        // = 1, so the text updates. After only invalidateAll, 0x2 & 0x3 = 2, so it also updates.
        // With flags at 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null payment method sets null text and so clears the view. Otherwise
            // getCardInUIFormat(true) supplies the string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberText, paymentMethod != null ? paymentMethod.getCardInUIFormat(true) : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentMethod
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
