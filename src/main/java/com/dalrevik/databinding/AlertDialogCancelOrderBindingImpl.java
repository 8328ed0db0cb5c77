/*
 * Binding for the cancel-order dialog that shows a single String title in the text view at slot 1.
 * setTitle, or setVariable with id 36, stores the value, sets bit 0x1 and asks for a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings takes the flags under the lock and writes
 * the title whenever either bit is set, so a null title is passed straight to the text adapter.
 * The public fields for the message text and the yes and no buttons are only located here, never
 * written by the binding.
 */
package com.dalrevik.databinding;

import com.dalrevik.R;
import com.dalrevik.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class AlertDialogCancelOrderBindingImpl extends AlertDialogCancelOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 has no id entry. That view is held privately in mboundView1 and receives the
        // title.
        sViewsWithIds.put(R.id.message_text, 2);
        sViewsWithIds.put(R.id.yes_btn, 3);
        sViewsWithIds.put(R.id.no_btn, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AlertDialogCancelOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 is the root card, 1 the title view, 2 the message, 3 yes and 4 no.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlertDialogCancelOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 comes before slot 3 because the parent takes the no button before the yes button.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit 0x2 is kept apart from the title bit 0x1, so a full refresh
                // still passes the 0x3 test and rewrites the title.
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
        // 36 is the same id that setTitle reports to listeners. Any other id leaves variableSet
        // false.
        if (36 == variableId) {
            // A value that is not a String makes this cast throw.
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // ORs in the title bit so that a pending full refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 36 before the rebind is scheduled.
        notifyPropertyChanged(36);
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
        // mTitle is read after the lock is released, so the newest value at this moment is the one
        // shown.
        java.lang.String title = mTitle;
        // For example, after setTitle("Cancel?") the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the view shows "Cancel?". After only invalidateAll the flags are 0x2, which also passes
        // the test.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
