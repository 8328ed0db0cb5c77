/*
 * Concrete binding for item_history_balance that copies fields of a Transaction.DataBean into the
 * row's views. setModel and invalidateAll set bits in mDirtyFlags and request a rebind. The
 * framework later calls executeBindings, which takes and clears the flags under the lock. If
 * either bit was set, it reads the model and pushes the comment text, the value text, the icon and
 * the font through binding adapters. The constructor ends by invalidating everything, so the first
 * pass fills the views even before any model is set.
 */
package com.dalrevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHistoryBalanceBindingImpl extends ItemHistoryBalanceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemHistoryBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 is the number of bound views: mapBindings fills slot 0 with the root and slots 1 to 3
    // with the three children read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemHistoryBalanceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable sub-object is tracked, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.arrowCash.setTag(null);
    this.comment.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.value.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means rebind everything; it replaces any pending bits rather than adding to
        // them, and executeBindings tests it through the 0x3 mask.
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
    // 19 is the binding id of the "model" variable
    if (19 == variableId) {
      setModel((com.dalrevik.domain.apimodels.payment.Transaction.DataBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.dalrevik.domain.apimodels.payment.Transaction.DataBean Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 marks the model as changed; OR-ing keeps a pending 0x2 from invalidateAll.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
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
      // Copying and zeroing under the lock means a setModel that arrives during binding sets a
      // fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalrevik.domain.apimodels.payment.Transaction.DataBean model = mModel;
    java.lang.String modelComment = null;
    java.lang.String modelValue = null;

    if ((dirtyFlags & 0x3L) != 0) {
                    // With a null model both strings stay null, so both text views get null text
                    // and setIcon and setFont receive null.
                    if (model != null) {
                        // read model.comment
                        modelComment = model.getComment();
                        // read model.value()
                        modelValue = model.value();
                    }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        com.dalrevik.utils.binding.BindingAdapters.setIcon(this.arrowCash, model);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, modelComment);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, modelValue);
        com.dalrevik.utils.binding.BindingAdapters.setFont(this.value, model);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
