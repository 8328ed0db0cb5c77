/*
 * Binds one Tip to a card item by putting the Tip's amount-with-currency text into the text view.
 * setTip, or setVariable with ID 35, stores the value, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later copies the bits under the object lock, clears them, and writes the text
 * only if a bit was set. The constructor calls invalidateAll, so the first pass always fills the
 * view. The Tip is never registered as an observable, so changes inside the same Tip object reach
 * the view only after another setTip or invalidateAll.
 */
package com.dalrevik.databinding;

import com.dalrevik.R;
import com.dalrevik.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ItemDriverTipBindingImpl extends ItemDriverTipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDriverTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a two-slot array; the private constructor
        // reads index 0 as the card and index 1 as the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDriverTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots are used, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.tipCard.setTag(null);
        this.tipsTextView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns bit 0x2 (full refresh) rather than OR-ing it in; executeBindings
                // tests mask 0x3, so it still treats this like a Tip change.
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
        // Any other ID returns false, which tells the caller this layout has no such variable; a
        // value for ID 35 that is not a Tip throws ClassCastException at the cast.
        if (35 == variableId) {
            setTip((com.dalrevik.domain.apimodels.payment.tips.Tip) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTip(@Nullable com.dalrevik.domain.apimodels.payment.tips.Tip Tip) {
        this.mTip = Tip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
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
            // The bits are copied and cleared inside one lock, so a setTip that runs during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrevik.domain.apimodels.payment.tips.Tip tip = mTip;
        java.lang.String tipAmountWithCurrency = null;

        // Example: the constructor leaves 0x2, and setTip raises it to 0x3; 0x3 & 0x3 is non-zero,
        // so the text is written. A null Tip writes null and empties the view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (tip != null) {
                    // read tip.amountWithCurrency
                    tipAmountWithCurrency = tip.getAmountWithCurrency();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipsTextView, tipAmountWithCurrency);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tip
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
