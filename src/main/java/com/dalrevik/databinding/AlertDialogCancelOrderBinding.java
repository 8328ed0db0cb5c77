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

public abstract class AlertDialogCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialButton noBtn;

  @NonNull
  public final MaterialButton yesBtn;

  @Bindable
  protected String mTitle;

  protected AlertDialogCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView messageText, MaterialButton noBtn, MaterialButton yesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static AlertDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.alert_dialog_cancel_order, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AlertDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogCancelOrderBinding>inflateInternal(inflater, R.layout.alert_dialog_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.alert_dialog_cancel_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AlertDialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogCancelOrderBinding>inflateInternal(inflater, R.layout.alert_dialog_cancel_order, null, false, component);
  }

  public static AlertDialogCancelOrderBinding bind(@NonNull View view) {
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
  public static AlertDialogCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertDialogCancelOrderBinding)bind(component, view, R.layout.alert_dialog_cancel_order);
  }
}
