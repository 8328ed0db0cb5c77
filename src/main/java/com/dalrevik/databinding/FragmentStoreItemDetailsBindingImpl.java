/*
 * Concrete binding for the item details screen that pushes one Data item into four views. Setting
 * the item, through setItem or through setVariable with id 17, stores it, raises bit 0x1 and
 * schedules a rebind. executeBindings then copies the image URL, description, price and long
 * description into the views. Three views (back, loader, buyItemCard) are found by id only, while
 * the four bound views are located by mapBindings without the id table. Bit 0x2 forces a full
 * pass, as happens after construction.
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentStoreItemDetailsBindingImpl extends FragmentStoreItemDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped views take slots 5, 6 and 7; slots 1 to 4 hold the bound views, found by
        // mapBindings without this table, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrevik.R.id.back, 5);
        sViewsWithIds.put(com.dalrevik.R.id.loader, 6);
        sViewsWithIds.put(com.dalrevik.R.id.buyItemCard, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentStoreItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStoreItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            );
        // The four bound views and the root get their tags cleared after lookup; back, loader and
        // buyItemCard are left as found.
        this.buyItemText.setTag(null);
        this.itemDescription.setTag(null);
        this.itemImage.setTag(null);
        this.itemLongDescription.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit and falls inside the 0x3 mask tested in
                // executeBindings, so a full pass rewrites all four views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the same id that setItem reports. Any other id returns false without touching
        // state, and a value of the wrong type fails the cast with ClassCastException.
        if (17 == variableId) {
            setItem((com.dalrevik.domain.entities.store.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.dalrevik.domain.entities.store.Data Item) {
        // The field is set before the flag, so the pass triggered next sees the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 17, then schedules the pass.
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
            // The flags are snapshotted and cleared under the lock, and mItem is read after that,
            // so a setItem racing with this pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrevik.domain.entities.store.Data item = mItem;

        // Runs when the item bit 0x1 or the catch-all bit 0x2 is set. For example, after setItem
        // alone the flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String imageUrl = null;
            java.lang.String description = null;
            java.lang.String price = null;
            // With a null item all three strings stay null, so loadImage gets a null URL and the
            // text views are given null.
            if (item != null) {
                imageUrl = item.getImageUrl();
                description = item.getDescription();
                // The price reaches buyItemText as whatever text String.valueOf produces for it.
                price = java.lang.String.valueOf(item.getPrice());
            }
            com.dalrevik.utils.binding.BindingAdaptersKt.loadImage(this.itemImage, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDescription, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyItemText, price);
            // The long description is read separately with the same null check, giving null text
            // for a null item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLongDescription, item != null ? item.getLongDescription() : null);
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
