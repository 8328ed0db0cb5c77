package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AlertDialogCancelOrderFineBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton cancelOrderButton;

  @NonNull
  public final MaterialTextView title;

  @Bindable
  protected String mPriceMinimum;

  protected AlertDialogCancelOrderFineBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton cancelButton, MaterialButton cancelOrderButton, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.cancelOrderButton = cancelOrderButton;
    this.title = title;
  }

  public abstract void setPriceMinimum(@Nullable String PriceMinimum);

  @Nullable
  public String getPriceMinimum() {
    return mPriceMinimum;
  }

  @NonNull
  public static AlertDialogCancelOrderFineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.alert_dialog_cancel_order_fine, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AlertDialogCancelOrderFineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogCancelOrderFineBinding>inflateInternal(inflater, R.layout.alert_dialog_cancel_order_fine, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogCancelOrderFineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.alert_dialog_cancel_order_fine, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AlertDialogCancelOrderFineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogCancelOrderFineBinding>inflateInternal(inflater, R.layout.alert_dialog_cancel_order_fine, null, false, component);
  }

  public static AlertDialogCancelOrderFineBinding bind(@NonNull View view) {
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
  public static AlertDialogCancelOrderFineBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertDialogCancelOrderFineBinding)bind(component, view, R.layout.alert_dialog_cancel_order_fine);
  }
}
