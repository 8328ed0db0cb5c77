/*
 * Connects layout_driver_information_survey to its binding without any data. The constructor maps
 * the root LinearLayout into slot 0 and the two buttons, found by id, into slots 1 and 2, passes
 * them to the parent, then calls invalidateAll. Since there are no variables, executeBindings only
 * clears the dirty flags.
 */
package com.dalrevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;

public class LayoutDriverInformationSurveyBindingImpl extends LayoutDriverInformationSurveyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The yes button takes slot 1 and the no button slot 2; slot 0 is always the root.
    sViewsWithIds.put(R.id.yes_button, 1);
    sViewsWithIds.put(R.id.no_button, 2);
  }

  public LayoutDriverInformationSurveyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array holds 3 slots: the root and the two buttons.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutDriverInformationSurveyBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The parent's parameter order is no, root, yes, so the casts read slot 2, then slot 0, then
    // slot 1.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        );
    // Clears the tag on the root once mapBindings has found it.
    this.surveyRoot.setTag(null);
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
    // Nothing is bound, so a pass only clears the flags and hasPendingBindings then reports false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
