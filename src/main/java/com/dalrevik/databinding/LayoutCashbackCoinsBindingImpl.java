/*
 * Connects layout_cashback_coins to its binding without any data. The constructor maps the root
 * card into slot 0 and the amount text, found by id, into slot 1, then stores both in the parent's
 * fields. executeBindings only clears the dirty flags because there is nothing to update, while
 * invalidateAll and hasPendingBindings keep the same flag protocol the other bindings use.
 */
package com.dalrevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;

public class LayoutCashbackCoinsBindingImpl extends LayoutCashbackCoinsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The amount text is located by id into slot 1; slot 0 is always the root.
    sViewsWithIds.put(R.id.cashback_amount, 1);
  }

  public LayoutCashbackCoinsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array holds 2 slots: the root and the amount text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutCashbackCoinsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        );
    // Clears the tag on the root card once mapBindings has found it.
    this.notificationCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, set here to mark a pass as pending.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so clearing the flags is all a pass does, and hasPendingBindings reports
      // false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
