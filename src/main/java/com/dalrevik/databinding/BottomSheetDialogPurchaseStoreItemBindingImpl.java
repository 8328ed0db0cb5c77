/*
 * Concrete binding for the purchase bottom sheet layout. The public constructor walks the view
 * tree once with mapBindings and fills a six-slot array with the root and five id-tagged views.
 * The private constructor then hands those views to the parent by slot. Pending work is tracked in
 * mDirtyFlags under the instance lock: invalidateAll sets a bit and requests a rebind,
 * executeBindings clears the flags, and hasPendingBindings reports whether any bit is still set.
 * setVariable accepts only the payment method id.
 */
package com.dalrevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.dalrevik.domain.entities.payment.PaymentMethodEntity;

public class BottomSheetDialogPurchaseStoreItemBindingImpl extends BottomSheetDialogPurchaseStoreItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the layout root, so
    // the array has 6 entries: the root plus 5 ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_sheet_grip, 1);
    sViewsWithIds.put(R.id.shopping_cart_img, 2);
    sViewsWithIds.put(R.id.confirm_purchase_text, 3);
    sViewsWithIds.put(R.id.cancel_button, 4);
    sViewsWithIds.put(R.id.confirm_btn, 5);
  }

  /**
   * Root ConstraintLayout taken from slot 0, kept here because the parent class has no field for
   * it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BottomSheetDialogPurchaseStoreItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings places each view whose id appears in sViewsWithIds at its mapped index. For
    // example, the view with R.id.confirm_btn ends up in bindings[5].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BottomSheetDialogPurchaseStoreItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Passes 0 observed fields, then casts each slot to the type the parent expects. The slot
    // order follows sViewsWithIds, not the parameter order, so cancelButton reads bindings[4].
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag, then setRootTag stores this binding on the root so it can later
    // be looked up from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-bits-set starting value of mDirtyFlags and schedules the first binding
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough to make hasPendingBindings true until executeBindings next resets
        // the flags.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means invalidateAll has run since the last executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 26 is the generated BR id of the paymentMethod variable
    if (26 == variableId) {
      // The cast throws ClassCastException if variable is not a PaymentMethodEntity. A null
      // variable is stored as null.
      setPaymentMethod((com.dalrevik.domain.entities.payment.PaymentMethodEntity) variable);
    }
    else {
      // Any other id is reported as not set, so the caller can tell that this layout has no such
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPaymentMethod(@Nullable PaymentMethodEntity PaymentMethod) {
    // Stores the reference that getPaymentMethod returns.
    this.mPaymentMethod = PaymentMethod;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable fields are registered because the field count is 0, so this returns false for
    // any change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets every dirty bit. No view property is written here, so a binding pass only clears
      // the pending state.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
