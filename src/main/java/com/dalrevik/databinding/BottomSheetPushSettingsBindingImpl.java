/*
 * Concrete binding for the push settings layout. One mapBindings pass fills a twelve-slot array:
 * slot 0 holds the root ConstraintLayout and slots 1 to 11 hold the views listed in sViewsWithIds.
 * The private constructor casts those slots to the parent's field types, tags the root with this
 * binding and schedules a first pass. Dirty state lives in mDirtyFlags under the instance lock.
 * The layout binds no variables, so executeBindings only clears that state.
 */
package com.dalrevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;

public class BottomSheetPushSettingsBindingImpl extends BottomSheetPushSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Slot numbers follow the order the ids are listed here. For example, R.id.loader goes to
    // bindings[1] and R.id.bonus_accrual_switch goes to bindings[11].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loader, 1);
    sViewsWithIds.put(R.id.push_settings_root, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.push_new_referral_container, 4);
    sViewsWithIds.put(R.id.new_referral_push_icon, 5);
    sViewsWithIds.put(R.id.new_referral_text, 6);
    sViewsWithIds.put(R.id.new_referral_push_switch, 7);
    sViewsWithIds.put(R.id.push_bonus_accrual_container, 8);
    sViewsWithIds.put(R.id.bonus_accrual_icon, 9);
    sViewsWithIds.put(R.id.bonus_accrual_text, 10);
    sViewsWithIds.put(R.id.bonus_accrual_switch, 11);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BottomSheetPushSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the size of the array: the root plus the 11 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private BottomSheetPushSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order differs from the parent's parameter order, so each argument names its slot
    // explicitly. For example, bonusAccrualIcon is the first view parameter but reads bindings[9].
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag before setRootTag stores this binding on the root, so the
    // binding can later be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-bits-set starting value with one bit and requests the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a pass that runs executeBindings, which here only resets the flags.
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
    // Stores nothing and returns true for any variableId, because this layout has no variables to
    // match.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // With 0 observed fields there is never a change to handle, so this returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
