/*
 * Switches the promo screen between two modes from one boolean. setIsFromLogin stores the flag and
 * sets dirty bit 0x1, invalidateAll sets bit 0x2, and executeBindings applies either bit to the
 * visibility of backArrow and skipBtn. The other views are only mapped by id and passed to the
 * base class. The boolean is a primitive, so nothing is registered for change events and
 * onFieldChange never reports a change.
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevik.BR;
import com.dalrevik.R;

public class FragmentAddPromoBindingImpl extends FragmentAddPromoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by id; slot 1 (backArrow) and slot 2 (skipBtn) are matched by
        // tag, which is why only those two tags are cleared below.
        sViewsWithIds.put(R.id.add_promo_edit_text_container, 3);
        sViewsWithIds.put(R.id.add_promo_edit_text, 4);
        sViewsWithIds.put(R.id.add_promo_btn, 5);
        sViewsWithIds.put(R.id.how_does_it_work, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the tag-mapped views at 1 and 2, and the id-mapped views at
        // 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // Only the two tag-mapped views and the root have their marker tags cleared.
        this.backArrow.setTag(null);
        this.skipBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone makes executeBindings apply the current flag; before any set the
                // flag is false, which shows backArrow and hides skipBtn.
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
        if (BR.isFromLogin == variableId) {
            // safeUnbox turns a null Boolean into false instead of throwing, so a null value means
            // not from login; a value that is not a Boolean fails the cast.
            setIsFromLogin(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFromLogin(boolean IsFromLogin) {
        // No updateRegistration here: a primitive cannot be observed, so the local field count
        // stays 0.
        this.mIsFromLogin = IsFromLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFromLogin);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; a set that arrives later sets 0x1 again and is applied
        // on the next pass.
        boolean isFromLogin = mIsFromLogin;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: isFromLogin true hides backArrow (GONE) and shows skipBtn, and false does
            // the reverse, so exactly one of the two is visible after each pass.
            backArrow.setVisibility(isFromLogin ? android.view.View.GONE : android.view.View.VISIBLE);
            skipBtn.setVisibility(isFromLogin ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFromLogin
        flag 1 (0x2L): null
    flag mapping end*/
}
