/*
 * Highlights one of two tabs from an Integer index: the matching tab is marked selected at full
 * opacity, and the other is unselected at half opacity. setActiveTabIndex stores the index, sets
 * dirty bit 0x1 and requests a rebind. executeBindings copies and clears the bits under the lock,
 * then restyles both tabs when either bit is set. The index is a plain value rather than an
 * observable, so onFieldChange has nothing to react to.
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMainPromoTabsBindingImpl extends ItemMainPromoTabsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id tabs goes to index 3 of the four-slot bindings array; indices 1 and 2
        // hold the two tab layouts passed to the parent constructor.
        sViewsWithIds.put(com.dalrevik.R.id.tabs, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMainPromoTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMainPromoTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.tabHistory.setTag(null);
        this.tabLeaders.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // Any other ID returns false; a value for ID 1 that is not an Integer throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setActiveTabIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null index is accepted and stored as is; executeBindings decides how it is shown.
     */
    public void setActiveTabIndex(@Nullable java.lang.Integer ActiveTabIndex) {
        this.mActiveTabIndex = ActiveTabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        java.lang.Integer activeTabIndex = mActiveTabIndex;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null index into 0, so with no index set tabHistory appears active.
            int activeTab = androidx.databinding.ViewDataBinding.safeUnbox(activeTabIndex);
            // Example: index 1 makes tabHistory unselected at 0.5 alpha and tabLeaders selected at
            // 1; an index such as 2 or -1 matches neither tab, so both stay unselected at 0.5.
            this.tabHistory.setSelected(activeTab == 0);
            this.tabHistory.setAlpha(activeTab == 0 ? 1f : 0.5f);
            this.tabLeaders.setSelected(activeTab == 1);
            this.tabLeaders.setAlpha(activeTab == 1 ? 1f : 0.5f);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activeTabIndex
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
