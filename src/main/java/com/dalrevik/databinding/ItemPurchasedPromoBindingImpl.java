/*
 * Fills a purchased promo card from a nullable Data item. The promo string becomes the copy
 * button's label, and the image URL is handed to loadImage for the card's image. setItem, or
 * setVariable with id 17, stores the item, sets dirty bit 0x1 and requests a rebind; the
 * constructor's invalidateAll sets bit 0x2, so the first pass runs with no item. executeBindings
 * clears the bits under the lock and rewrites both views when either bit was set.
 */
package com.dalrevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPurchasedPromoBindingImpl extends ItemPurchasedPromoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sViewsWithIds is null, so mapBindings gets no id table; all three slots, 0 to 2, are
        // views whose tags the constructor clears.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * The image at slot 1 has no public field; only executeBindings writes to it, through
     * loadImage.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemPurchasedPromoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPurchasedPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.copyPromoBtn.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last so the first rebind finds every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted; other ids return false and change nothing.
        if (17 == variableId) {
            setItem((com.dalrevik.domain.entities.store.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.dalrevik.domain.entities.store.Data Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // The rebind is scheduled after listeners for property 17 have been told.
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
            // Snapshot and reset under the lock keep a concurrent setItem's bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        java.lang.String itemPromo = null;
        com.dalrevik.domain.entities.store.Data item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, so the button label is cleared and
                // loadImage receives a null URL.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.promo
                    itemPromo = item.getPromo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyPromoBtn, itemPromo);
            com.dalrevik.utils.binding.BindingAdaptersKt.loadImage(this.mboundView1, itemImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
