/*
 * Concrete binding for the card-payment-not-available layout. The public constructor runs
 * mapBindings once into a five-slot array, with the root MaterialCardView at 0 and four id-tagged
 * views at 1 to 4. The private constructor then passes those views to the parent. mDirtyFlags,
 * guarded by the instance lock, records whether a binding pass is pending. With no variables or
 * observed fields, executeBindings only clears it.
 */
package com.dalrevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;

public class DialogCardPaymentNotAvailableBindingImpl extends DialogCardPaymentNotAvailableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Slot order comes from this list: info_icon goes to 1, title to 2, description to 3 and
    // further_btn to 4. The root takes 0, for 5 slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.info_icon, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.description, 3);
    sViewsWithIds.put(R.id.further_btn, 4);
  }

  /**
   * Root card from slot 0, held here because the parent has no field for the root.
   */
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;

  public DialogCardPaymentNotAvailableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogCardPaymentNotAvailableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, so description reads bindings[3] first even
    // though it was listed third.
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    // Clears the root's plain tag before setRootTag records this binding on the root for later
    // lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-bits-set starting value with one bit and schedules the first pass.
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
      // Stays true from invalidateAll until the next executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId and stores nothing, because this layout has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No fields are observed because the count passed is 0, so no change is ever handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the pending flags. No view property is set.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
