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

public abstract class AlertDialogDriversNotFoundBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialButton okButton;

  protected AlertDialogDriversNotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView message, MaterialButton okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.okButton = okButton;
  }

  @NonNull
  public static AlertDialogDriversNotFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.alert_dialog_drivers_not_found, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AlertDialogDriversNotFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogDriversNotFoundBinding>inflateInternal(inflater, R.layout.alert_dialog_drivers_not_found, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogDriversNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.alert_dialog_drivers_not_found, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AlertDialogDriversNotFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogDriversNotFoundBinding>inflateInternal(inflater, R.layout.alert_dialog_drivers_not_found, null, false, component);
  }

  public static AlertDialogDriversNotFoundBinding bind(@NonNull View view) {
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
  public static AlertDialogDriversNotFoundBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertDialogDriversNotFoundBinding)bind(component, view, R.layout.alert_dialog_drivers_not_found);
  }
}
