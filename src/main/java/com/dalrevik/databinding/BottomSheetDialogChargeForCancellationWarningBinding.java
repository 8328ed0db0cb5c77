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
import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetDialogChargeForCancellationWarningBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView cancellationChargeDescription;

  @NonNull
  public final MaterialButton okButton;

  protected BottomSheetDialogChargeForCancellationWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView cancellationChargeDescription, MaterialButton okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancellationChargeDescription = cancellationChargeDescription;
    this.okButton = okButton;
  }

  @NonNull
  public static BottomSheetDialogChargeForCancellationWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog_charge_for_cancellation_warning, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetDialogChargeForCancellationWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogChargeForCancellationWarningBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_charge_for_cancellation_warning, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogChargeForCancellationWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog_charge_for_cancellation_warning, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetDialogChargeForCancellationWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogChargeForCancellationWarningBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_charge_for_cancellation_warning, null, false, component);
  }

  public static BottomSheetDialogChargeForCancellationWarningBinding bind(@NonNull View view) {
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
  public static BottomSheetDialogChargeForCancellationWarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetDialogChargeForCancellationWarningBinding)bind(component, view, R.layout.bottom_sheet_dialog_charge_for_cancellation_warning);
  }
}
