/*
 * Concrete binding for the city autocomplete layout. mapBindings fills a two-slot array with the
 * root card at 0 and the AutoCompleteTextView at 1, and the constructor hands both to the parent.
 * The root is also the parent's public cityLayout field, so no private root field is kept. Dirty
 * tracking uses mDirtyFlags under the instance lock, and executeBindings only resets it.
 */
package com.dalrevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;

public class CityAutocompleteTextViewBindingImpl extends CityAutocompleteTextViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Only R.id.city needs an entry. The root always takes slot 0, so the array has 2 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.city, 1);
  }

  public CityAutocompleteTextViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CityAutocompleteTextViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1 becomes city and slot 0, the root, becomes cityLayout.
    super(bindingComponent, root, 0
        , (android.widget.AutoCompleteTextView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        );
    // The root tag is cleared through cityLayout because that field is the root. setRootTag then
    // records this binding on it.
    this.cityLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-bits-set starting value so exactly one rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing anything, because the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is written during the pass. Only the pending flags are cleared.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
