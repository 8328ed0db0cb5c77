/*
 * Concrete binding for the phone confirmation layout with no variables. The static block assigns
 * nine snake_case view ids to slots 1 to 9, and mapBindings fills a ten-slot array in one tree
 * walk. The private constructor casts each slot into the parent's camelCase fields. The rest keeps
 * a single dirty bit, under the object's monitor, that only says a rebind is pending;
 * executeBindings clears it without updating any view.
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrevik.BR;
import com.dalrevik.R;

public class FragmentPhoneConfirmationBindingImpl extends FragmentPhoneConfirmationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Resource ids are snake_case and map to camelCase fields, for example R.id.text_code_1 to
        // textCode1; slots follow this listing, so the four code inputs take slots 3 to 6.
        sViewsWithIds.put(R.id.auth_icon, 1);
        sViewsWithIds.put(R.id.enter_code_tv, 2);
        sViewsWithIds.put(R.id.text_code_1, 3);
        sViewsWithIds.put(R.id.text_code_2, 4);
        sViewsWithIds.put(R.id.text_code_3, 5);
        sViewsWithIds.put(R.id.text_code_4, 6);
        sViewsWithIds.put(R.id.hint, 7);
        sViewsWithIds.put(R.id.text_timer, 8);
        sViewsWithIds.put(R.id.recall, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPhoneConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // hint reads bindings[7] and recall bindings[9] even though they are the third and fourth
        // arguments, because arguments follow the parent's alphabetical parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after it has placed the root in slot 0.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Called after every field is assigned; it replaces the all-ones initial flag value with
        // bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value, including the initial all-ones one, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists, yet any variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock is the whole effect; hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
