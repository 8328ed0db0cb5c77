/*
 * Fills a store row from a StoreEntity: its image, description and price. setItem, or setVariable
 * with id 17, stores the entity, marks it dirty and requests a rebind. executeBindings later reads
 * the entity's Data object and pushes three values into the views. A null entity or null data
 * clears all three, because each value stays null. The buy card is mapped by id but gets no bound
 * value.
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemStoreBindingImpl extends ItemStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card is found by id, at slot 4. Slots 1 to 3, the image, description and price
        // text, are found through their layout tags, which are cleared in the constructor.
        sViewsWithIds.put(com.dalrevik.R.id.buyItemCard, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, card, price text, description, image, which
        // is slot 4 down to slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.buyItemText.setTag(null);
        this.itemDescription.setTag(null);
        this.itemImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag that is not tied to item; it is inside the 0x3 mask, so a full
                // invalidation still reloads the image and both texts.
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
        // Id 17 matches the id announced in setItem. A value that is not a StoreEntity throws
        // ClassCastException, and any other id returns false.
        if (17 == variableId) {
            setItem((com.dalrevik.domain.entities.store.StoreEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity before setting the flag, so a rebind that runs afterwards reads the new
     * value.
     */
    public void setItem(@Nullable com.dalrevik.domain.entities.store.StoreEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
        com.dalrevik.domain.entities.store.StoreEntity item = mItem;

        // Either the item bit or the invalidation bit leads to all three views being rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item short-circuits to null data, so no getter is called on a missing entity.
            com.dalrevik.domain.entities.store.Data itemData = item != null ? item.getData() : null;
            java.lang.String imageUrl = null;
            java.lang.String description = null;
            java.lang.String price = null;
            if (itemData != null) {
                imageUrl = itemData.getImageUrl();
                description = itemData.getDescription();
                // The price is shown in its String.valueOf form, for example a price of 250
                // becomes 250. If the data is null this line is skipped and the price text is set
                // to null.
                price = java.lang.String.valueOf(itemData.getPrice());
            }
            // The image URL is null when the item or its data is null, and it is passed on as null
            // in that case.
            com.dalrevik.utils.binding.BindingAdaptersKt.loadImage(this.itemImage, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDescription, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyItemText, price);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
