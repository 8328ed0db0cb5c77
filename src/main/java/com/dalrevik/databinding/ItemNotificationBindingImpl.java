/*
 * Writes a NotificationEntity's text and formatted date into two text views of a card item.
 * setNotification stores the entity, sets dirty bit 0x1 and requests a rebind. executeBindings
 * copies and clears the bits under the lock and sets both texts when either bit is set. The entity
 * is not observed, so edits inside the same object show only after another setNotification or
 * invalidateAll.
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNotificationBindingImpl extends ItemNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The card is found by its id and stored at index 3 of the four-slot array; index 0 is the
        // root frame, 1 the text and 2 the date.
        sViewsWithIds.put(com.dalrevik.R.id.notificationCard, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor (card, date, text), which is why the
        // indices appear as 3, 2, 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.notificationDate.setTag(null);
        this.notificationText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Bit 0x2 falls inside the 0x3 mask in executeBindings, so this refreshes both texts even
        // when no entity was ever set.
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
        // Any other ID returns false; a value for ID 22 that is not a NotificationEntity throws
        // ClassCastException at the cast.
        if (22 == variableId) {
            setNotification((com.dalrevik.domain.models.chat.NotificationEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotification(@Nullable com.dalrevik.domain.models.chat.NotificationEntity Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
        com.dalrevik.domain.models.chat.NotificationEntity notification = mNotification;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null entity sets both texts to null, so a reused view never keeps the previous
            // entity's text or date.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationText, notification != null ? notification.getText() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notificationDate, notification != null ? notification.getFormattedDate() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
