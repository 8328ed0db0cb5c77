/*
 * Concrete binding for item_history_ride that fills a ride row from a Transaction.DataBean: the
 * start and finish addresses, the cost text with its font, and a payment icon. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock and then reads start(), finish(), value() and getPaymentIcon() from the
 * model. It pushes those values into the views through the text and project adapters. The
 * constructor ends with invalidateAll, so the first pass runs before any model is set.
 */
package com.dalrevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;

public class ItemHistoryRideBindingImpl extends ItemHistoryRideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The two arrows have view ids but no binding expression, so they are mapped by id into slots
    // 5 and 6, after the four bound children in slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.arrow_gray, 5);
    sViewsWithIds.put(R.id.arrow_green, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemHistoryRideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root at 0, the bound children at 1 to 4, and the two id-mapped arrows at 5
    // and 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemHistoryRideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass parameter order, not the slot numbers; for example,
    // paymentMethod comes from slot 4 and rideCost from slot 3.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    // The two arrows are left out here because no expression writes to them.
    this.addressFrom.setTag(null);
    this.addressTo.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.paymentMethod.setTag(null);
    this.rideCost.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full rebind and replaces any pending bits; executeBindings catches it
        // through the 0x3 mask.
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
    // Returns false for any id other than 19, so a caller can tell the variable is not in this
    // layout.
    return variableSet;
  }

  public void setModel(@Nullable com.dalrevik.domain.apimodels.payment.Transaction.DataBean Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 marks the model as changed; OR-ing keeps a pending 0x2.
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
    // The icon stays 0 unless a model is present, so bindSrcCompat receives 0 when the model is
    // null.
    int modelGetPaymentIcon = 0;
    synchronized(this) {
      // Copying and zeroing under the lock makes a setModel that arrives mid-pass set a fresh bit
      // and trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dalrevik.domain.apimodels.payment.Transaction.DataBean model = mModel;
    java.lang.String modelStart = null;
    java.lang.String modelValue = null;
    java.lang.String modelFinish = null;

    if ((dirtyFlags & 0x3L) != 0) {
                    // With a null model the three strings stay null and the three text views get
                    // null text.
                    if (model != null) {
                        // read model.start()
                        modelStart = model.start();
                        // read model.value()
                        modelValue = model.value();
                        // read model.getPaymentIcon()
                        modelGetPaymentIcon = model.getPaymentIcon();
                        // read model.finish()
                        modelFinish = model.finish();
                    }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressFrom, modelStart);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTo, modelFinish);
        com.dalrevik.utils.binding.BindingAdapters.bindSrcCompat(this.paymentMethod, modelGetPaymentIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rideCost, modelValue);
        // setFont receives the whole model, which may be null, after rideCost's text has already
        // been set.
        com.dalrevik.utils.binding.BindingAdapters.setFont(this.rideCost, model);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
