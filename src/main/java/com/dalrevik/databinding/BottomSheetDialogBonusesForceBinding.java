package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetDialogBonusesForceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView bonusesAmount;

  @NonNull
  public final MaterialTextView bonusesForceDialogTitle;

  @NonNull
  public final MaterialButton linkCardButton;

  @NonNull
  public final MaterialTextView spendOnTrip;

  @NonNull
  public final SwitchMaterial useForceSwitch;

  protected BottomSheetDialogBonusesForceBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView bonusesAmount, MaterialTextView bonusesForceDialogTitle, MaterialButton linkCardButton, MaterialTextView spendOnTrip, SwitchMaterial useForceSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusesAmount = bonusesAmount;
    this.bonusesForceDialogTitle = bonusesForceDialogTitle;
    this.linkCardButton = linkCardButton;
    this.spendOnTrip = spendOnTrip;
    this.useForceSwitch = useForceSwitch;
  }

  @NonNull
  public static BottomSheetDialogBonusesForceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog_bonuses_force, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetDialogBonusesForceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogBonusesForceBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_bonuses_force, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogBonusesForceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog_bonuses_force, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetDialogBonusesForceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogBonusesForceBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_bonuses_force, null, false, component);
  }

  public static BottomSheetDialogBonusesForceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetDialogBonusesForceBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetDialogBonusesForceBinding)bind(component, view, R.layout.bottom_sheet_dialog_bonuses_force);
  }
}
