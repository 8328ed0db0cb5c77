/*
 * Wires the order-confirmation layout to its four included sub-layouts and forwards two flags into
 * them. The constructor maps the inflated view tree into 20 slots and hands the typed views and
 * included bindings to the superclass. It then registers the includes and invalidates everything,
 * so the first pass pushes all values. Setters store a value, set a bit in mDirtyFlags and request
 * a rebind. executeBindings snapshots and clears those bits, copies the flagged values into
 * orderBottomSheet and selectChairs, then flushes each include. Apart from its initializer, every
 * access to mDirtyFlags happens under the instance lock.
 */
package com.dalrevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dalrevik.R;
import com.dalrevik.domain.models.OrderEntity;

public class NewFragmentOrderConfirmationBindingImpl extends NewFragmentOrderConfirmationBinding {

    /**
     * Records which included layouts sit inside which container slot; built once in the static
     * block and shared by every instance.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // 0x1-0x8: included bindings, 0x10: isShowComment, 0x80: areTopButtonsVisible, 0x100: invalidate all
    private long mDirtyFlags = -1L;

    static {
        // Sized to the 20 binding slots passed to mapBindings: slots 0 and 1 are containers, 2 to
        // 5 are includes, and 6 to 19 come from the id table below.
        sIncludes = new IncludedLayouts(20);
        // Container slot 0 is the root ConstraintLayout, which holds the sticker include in slot 2
        // and the cashback include in slot 3; the three arrays must stay index-aligned.
        sIncludes.setIncludes(
                0, new String[]{"item_static_sticker", "layout_cashback_coins"},
                new int[]{2, 3},
                new int[]{R.layout.item_static_sticker, R.layout.layout_cashback_coins});
        // Container slot 1 is the CardView later stored as bottomSheetCard, which holds the order
        // sheet in slot 4 and the chair-selection sheet in slot 5.
        sIncludes.setIncludes(
                1, new String[]{"order_bottom_sheet", "bottom_sheet_chairs_selecting"},
                new int[]{4, 5},
                new int[]{R.layout.order_bottom_sheet, R.layout.bottom_sheet_chairs_selecting});
        // Each value is the slot the constructor casts from, so changing a number here must be
        // matched by the index in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader, 6);
        sViewsWithIds.put(R.id.notification_card, 7);
        sViewsWithIds.put(R.id.notification_image, 8);
        sViewsWithIds.put(R.id.new_notifications_card, 9);
        sViewsWithIds.put(R.id.notifications_count, 10);
        sViewsWithIds.put(R.id.coordinator_cont, 11);
        sViewsWithIds.put(R.id.footer_layout, 12);
        sViewsWithIds.put(R.id.footer_container, 13);
        sViewsWithIds.put(R.id.payment_card_btn, 14);
        sViewsWithIds.put(R.id.payment, 15);
        sViewsWithIds.put(R.id.next_btn, 16);
        sViewsWithIds.put(R.id.choose_chair_btn, 17);
        sViewsWithIds.put(R.id.options_card_btn, 18);
        sViewsWithIds.put(R.id.options_iv, 19);
    }

    public NewFragmentOrderConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array first, because the private constructor must hand every typed view
        // to super in one call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private NewFragmentOrderConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, one per include, matching localFieldId 0 to
        // 3 in onFieldChange; a cast that does not fit the view at its slot throws
        // ClassCastException during construction.
        super(bindingComponent, root, 4
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.dalrevik.databinding.LayoutCashbackCoinsBinding) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[17]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (com.google.android.material.card.MaterialCardView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[6]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[16]
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (com.dalrevik.databinding.OrderBottomSheetBinding) bindings[4]
                , (android.widget.ImageView) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (com.dalrevik.databinding.BottomSheetChairsSelectingBinding) bindings[5]
                , (com.dalrevik.databinding.ItemStaticStickerBinding) bindings[2]
        );
        // The two container views in slots 0 and 1 are not in the id table; their tags are cleared
        // here once mapping is done.
        this.bottomSheetCard.setTag(null);
        // Registers each include as a child binding, so its whole-object changes arrive in
        // onFieldChange.
        setContainedBinding(this.cashback);
        this.layoutRoot.setTag(null);
        setContainedBinding(this.orderBottomSheet);
        setContainedBinding(this.selectChairs);
        setContainedBinding(this.staticSticker);
        // Tags the root with this binding, so a lookup on the root view returns this instance.
        setRootTag(root);
        // Forces the first executeBindings to push both flags into the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which discards any other pending bits; 0x100 matches both
            // masks in executeBindings (0x110 and 0x180), so the next pass pushes both flags no
            // matter which setters ran.
            mDirtyFlags = 0x100L;
        }
        // Each include is invalidated as well, so its own views are rebound on the next pass.
        staticSticker.invalidateAll();
        cashback.invalidateAll();
        orderBottomSheet.invalidateAll();
        selectChairs.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first under the lock; includes are queried after it is
            // released, and the first one with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (staticSticker.hasPendingBindings()) {
            return true;
        }
        if (cashback.hasPendingBindings()) {
            return true;
        }
        if (orderBottomSheet.hasPendingBindings()) {
            return true;
        }
        if (selectChairs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An id not listed returns false, so the caller knows the variable was not taken; for ids
        // 30 and 2 a null is unboxed into a boolean and throws NullPointerException, and a value
        // of another type throws ClassCastException.
        if (16 == variableId) {
            setIsShowComment((Boolean) variable);
        } else if (30 == variableId) {
            setShouldShowChips((Boolean) variable);
        } else if (24 == variableId) {
            setOrder((OrderEntity) variable);
        } else if (2 == variableId) {
            setAreTopButtonsVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsShowComment(@Nullable Boolean IsShowComment) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new value.
        this.mIsShowComment = IsShowComment;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of property 16, then schedules a rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setShouldShowChips(boolean ShouldShowChips) {
        // Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings
        // here never reads it.
        this.mShouldShowChips = ShouldShowChips;
    }

    @Override
    public void setOrder(@Nullable OrderEntity Order) {
        // Like setShouldShowChips, this only stores the reference; nothing in this class forwards
        // it to an include.
        this.mOrder = Order;
    }

    @Override
    public void setAreTopButtonsVisible(boolean AreTopButtonsVisible) {
        this.mAreTopButtonsVisible = AreTopButtonsVisible;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every include, so observable data used inside them follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        staticSticker.setLifecycleOwner(lifecycleOwner);
        cashback.setLifecycleOwner(lifecycleOwner);
        orderBottomSheet.setLifecycleOwner(lifecycleOwner);
        selectChairs.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows registration order, not layout order: 0 is the order sheet, 1
        // cashback, 2 sticker, 3 chairs; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeOrderBottomSheet((com.dalrevik.databinding.OrderBottomSheetBinding) object, fieldId);
            case 1:
                return onChangeCashback((com.dalrevik.databinding.LayoutCashbackCoinsBinding) object, fieldId);
            case 2:
                return onChangeStaticSticker((com.dalrevik.databinding.ItemStaticStickerBinding) object, fieldId);
            case 3:
                return onChangeSelectChairs((com.dalrevik.databinding.BottomSheetChairsSelectingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrderBottomSheet(OrderBottomSheetBinding OrderBottomSheet, int fieldId) {
        // Only fieldId 0, a change of the include as a whole, is recorded; bit 0x1 is not tested
        // in executeBindings, but it keeps hasPendingBindings true until the next pass clears it.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCashback(LayoutCashbackCoinsBinding Cashback, int fieldId) {
        // Same rule as for the order sheet, using bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStaticSticker(ItemStaticStickerBinding StaticSticker, int fieldId) {
        // Same rule, using bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSelectChairs(BottomSheetChairsSelectingBinding SelectChairs, int fieldId) {
        // Same rule, using bit 0x8.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setter running during this pass sets its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the snapshot, so they are at least as new as the bits being
        // handled; isShowComment may be null and is passed on unchanged.
        java.lang.Boolean isShowComment = mIsShowComment;
        boolean areTopButtonsVisible = mAreTopButtonsVisible;

        // 0x110 is the comment bit 0x10 plus the invalidate-all bit 0x100; after only
        // setAreTopButtonsVisible, dirtyFlags is 0x80, so 0x80 & 0x110 is 0 and this branch is
        // skipped, while 0x80 & 0x180 is 0x80 and the next branch runs.
        if ((dirtyFlags & 0x110L) != 0) {
            this.orderBottomSheet.setIsShowComment(isShowComment);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.orderBottomSheet.setAreTopButtonsVisible(areTopButtonsVisible);
            // selectChairs receives only the top-buttons flag; the comment flag goes to
            // orderBottomSheet alone.
            this.selectChairs.setAreTopButtonsVisible(areTopButtonsVisible);
        }
        // Includes are flushed after their variables are set, so the values pushed above reach
        // their views in this same pass.
        executeBindingsOn(staticSticker);
        executeBindingsOn(cashback);
        executeBindingsOn(orderBottomSheet);
        executeBindingsOn(selectChairs);
    }
}
