/*
 * Shows a date string in the row's single text view. setDate stores the value, marks bit 0x1 and
 * requests a rebind, while invalidateAll marks bit 0x2 for a full refresh. executeBindings takes
 * and clears those bits under the lock and, when either bit is set, writes mDate to mboundView1.
 * Both views of the layout are found by binding tags.
 */
package com.dalrevik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

public class ItemReferralsDateBindingImpl
        extends ItemReferralsDateBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because both views are bound by tag, so no id lookup is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, then the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final MaterialTextView mboundView1;

    public ItemReferralsDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the FrameLayout root, 1 is the date text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, ItemReferralsDateBindingImpl.sIncludes, ItemReferralsDateBindingImpl.sViewsWithIds));
    }

    private ItemReferralsDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        (this.mboundView0).setTag(null);
        this.mboundView1 = (MaterialTextView) bindings[1];
        (this.mboundView1).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7: date
        if (7 == variableId) {
            // The cast throws ClassCastException for a value that is not a String.
            setDate((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDate(@Nullable String Date) {
        // A null date is allowed and is passed to the text adapter unchanged on the next pass.
        this.mDate = Date;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock keeps a concurrent setDate for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String date = this.mDate;
        // 0x3 covers both the date bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, date);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
