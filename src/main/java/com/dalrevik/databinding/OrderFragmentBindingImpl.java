/*
 * Binds the order screen's views: a root ConstraintLayout holding two included layouts, an
 * addresses container holding a third, and fifteen views found by id. The public constructor has
 * mapBindings fill a 20-slot array from the two static tables, and the private constructor passes
 * the typed slots up in the superclass's parameter order. Each include is watched through its own
 * local field and dirty bit, and invalidateAll sets a fourth bit for a full refresh. Invalidation,
 * pending checks, lifecycle owner and execution all reach the three includes in the same store,
 * address, cashback order.
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevik.R;

public class OrderFragmentBindingImpl extends OrderFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 20 slots are: 0 for the root, 1 for addressesContainer, 2 to 4 for the three
        // includes, and 5 to 19 for the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The root holds two includes: the store button in slot 2 and the cashback coins in slot
        // 4.
        sIncludes.setIncludes(0, 
            new String[] {"layout_open_store_button", "layout_cashback_coins"},
            new int[] {2, 4},
            new int[] {R.layout.layout_open_store_button, R.layout.layout_cashback_coins});
        // The addresses container in slot 1 holds the item_address include, stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"item_address"},
            new int[] {3},
            new int[] {R.layout.item_address});
        // Slot numbers must match the casts in the private constructor one for one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawer_btn, 5);
        sViewsWithIds.put(R.id.share, 6);
        sViewsWithIds.put(R.id.findMe, 7);
        sViewsWithIds.put(R.id.card_addresses, 8);
        sViewsWithIds.put(R.id.address_from_icon, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.address_to_icon, 11);
        sViewsWithIds.put(R.id.itemAddressTo, 12);
        sViewsWithIds.put(R.id.update_app, 13);
        sViewsWithIds.put(R.id.update_tv, 14);
        sViewsWithIds.put(R.id.notification_card, 15);
        sViewsWithIds.put(R.id.notification_image, 16);
        sViewsWithIds.put(R.id.new_notifications_card, 17);
        sViewsWithIds.put(R.id.notifications_count, 18);
        sViewsWithIds.put(R.id.xcar_not_available_text, 19);
    }

    public OrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: slot 0 is store, 1 is itemAddressFrom and 2 is cashback, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.dalrevik.databinding.LayoutCashbackCoinsBinding) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.dalrevik.databinding.ItemAddressBinding) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.dalrevik.databinding.LayoutOpenStoreButtonBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the lookup tag that mapBindings used to find this view.
        this.addressesContainer.setTag(null);
        // Each include gets this binding as its parent, so the include's rebind requests come
        // here.
        setContainedBinding(this.cashback);
        setContainedBinding(this.itemAddressFrom);
        // this.root is the ConstraintLayout field taken from slot 0, while the bare root on the
        // next line is the View parameter.
        this.root.setTag(null);
        setContainedBinding(this.store);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, sitting above the three per-include bits 0x1, 0x2
                // and 0x4.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated as well, so a full refresh reaches the nested views and not
        // just this binding's flags.
        store.invalidateAll();
        itemAddressFrom.invalidateAll();
        cashback.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first, then each include in turn. For example, with its own flags at
        // 0 and only cashback pending, it returns true at the third include check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (store.hasPendingBindings()) {
            return true;
        }
        if (itemAddressFrom.hasPendingBindings()) {
            return true;
        }
        if (cashback.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every include, so their observers follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        store.setLifecycleOwner(lifecycleOwner);
        itemAddressFrom.setLifecycleOwner(lifecycleOwner);
        cashback.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which include reported. Any id outside 0 to 2 is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeStore((com.dalrevik.databinding.LayoutOpenStoreButtonBinding) object, fieldId);
            case 1 :
                return onChangeItemAddressFrom((com.dalrevik.databinding.ItemAddressBinding) object, fieldId);
            case 2 :
                return onChangeCashback((com.dalrevik.databinding.LayoutCashbackCoinsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStore(com.dalrevik.databinding.LayoutOpenStoreButtonBinding Store, int fieldId) {
        // Only field id 0, a change to the whole store binding, sets bit 0x1. Any other field id
        // changes nothing and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemAddressFrom(com.dalrevik.databinding.ItemAddressBinding ItemAddressFrom, int fieldId) {
        // Same rule as for store, with bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCashback(com.dalrevik.databinding.LayoutCashbackCoinsBinding Cashback, int fieldId) {
        // Same rule again, with bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, so a change raised during their run sets a bit
            // again.
            mDirtyFlags = 0;
        }
        // Runs each include's pending work within this pass, in store, address, cashback order.
        executeBindingsOn(store);
        executeBindingsOn(itemAddressFrom);
        executeBindingsOn(cashback);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since there are no variable fields.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): itemAddressFrom
        flag 2 (0x4L): cashback
        flag 3 (0x8L): null
    flag mapping end*/
}
