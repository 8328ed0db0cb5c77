/*
 * Binds one payment-method list row to a nullable PaymentMethodEntity held in mItem. setItem, also
 * reached through setVariable with id 17, stores the entity, sets dirty bit 0x1 and asks for a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the
 * object lock. When either bit was set, it reads the card expiration date and view holder type
 * from the item, then writes the description text and the visibility of the description and of an
 * untitled View. The constructor calls invalidateAll, so the first pass runs even before any item
 * is set.
 */
package com.dalrevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;

public class ItemPaymentMethodBindingImpl extends ItemPaymentMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four views found by id to fixed slots 3 to 6 of the bindings array; slots 0 to
        // 2 have no id entry here and are the views whose tags the private constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_method_image, 3);
        sViewsWithIds.put(R.id.payment_method_type_layout, 4);
        sViewsWithIds.put(R.id.payment_type_title, 5);
        sViewsWithIds.put(R.id.choose_method_radio_button, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Untitled View at slot 2 whose visibility follows the item's view holder type; it has no
     * public field in the base class, so only executeBindings touches it.
     */
    @NonNull
    private final android.view.View mboundView2;

    public ItemPaymentMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, cover every view the private constructor casts; sIncludes
        // is null, so no included binding layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // returns false. Slot 1 becomes paymentTypeDescription, the only inherited view that
        // executeBindings writes.
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the three views taken from slots 0 to 2 are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.paymentTypeDescription.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it requests ends in
        // executeBindings, which writes to those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is overwritten; 0x2 lies inside the
                // same 0x3 mask and refreshes everything 0x1 would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted; any other id returns false and leaves the binding
        // unchanged. A non-null value that is not a PaymentMethodEntity throws ClassCastException
        // at the cast.
        if (17 == variableId) {
            setItem((com.dalrevik.domain.entities.payment.PaymentMethodEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.dalrevik.domain.entities.payment.PaymentMethodEntity Item) {
        // null is allowed; on the next pass it clears the description text and hides the
        // description.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 17 are told before the requested rebind runs.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setItem arriving during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCardExpirationDate = null;
        com.dalrevik.domain.entities.payment.PaymentMethodEntity item = mItem;
        boolean viewHolderTypeCARDVH = false;
        int viewHolderTypeCARDVHViewVISIBLEViewGONE = 0;
        int viewHolderTypeBONUSESVHViewGONEViewVISIBLE = 0;
        java.lang.Object viewHolderType = null;
        boolean viewHolderTypeBONUSESVH = false;

        // Bit 0x1 (item set) or 0x2 (invalidateAll) starts a full recompute. Example: a null item
        // leaves viewHolderType null and both comparisons false, so the untitled View is VISIBLE,
        // the description GONE and its text null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps the defaults: null text and a null view holder type.
                if (item != null) {
                    // read item.cardExpirationDate
                    itemCardExpirationDate = item.getCardExpirationDate();
                    // read item.viewHolderType
                    viewHolderType = item.getViewHolderType();
                }


                // read item.viewHolderType == PaymentMethodViewHolderType.CARD_VH
                viewHolderTypeCARDVH = (viewHolderType) == (com.dalrevik.utils.constants.viewHolderTypes.PaymentMethodViewHolderType.CARD_VH);
                // read item.viewHolderType == PaymentMethodViewHolderType.BONUSES_VH
                viewHolderTypeBONUSESVH = (viewHolderType) == (com.dalrevik.utils.constants.viewHolderTypes.PaymentMethodViewHolderType.BONUSES_VH);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewHolderTypeCARDVH) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewHolderTypeBONUSESVH) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.viewHolderType == PaymentMethodViewHolderType.CARD_VH ? View.VISIBLE : View.GONE
                viewHolderTypeCARDVHViewVISIBLEViewGONE = ((viewHolderTypeCARDVH) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.viewHolderType == PaymentMethodViewHolderType.BONUSES_VH ? View.GONE : View.VISIBLE
                viewHolderTypeBONUSESVHViewGONEViewVISIBLE = ((viewHolderTypeBONUSESVH) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: CARD_VH makes the description VISIBLE with the expiration date and keeps the
        // untitled View VISIBLE; BONUSES_VH hides both; any other type hides only the description.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(viewHolderTypeBONUSESVHViewGONEViewVISIBLE);
            this.paymentTypeDescription.setVisibility(viewHolderTypeCARDVHViewVISIBLEViewGONE);
            // The expiration date is written whatever the type, so a non-card item that has a date
            // still puts text on the hidden description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentTypeDescription, itemCardExpirationDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
