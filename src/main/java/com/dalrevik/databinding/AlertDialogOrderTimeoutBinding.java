package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AlertDialogOrderTimeoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final MaterialButton yesBtn;

  protected AlertDialogOrderTimeoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView messageText, SeekBar seekbar, MaterialButton yesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.seekbar = seekbar;
    this.yesBtn = yesBtn;
  }

  @NonNull
  public static AlertDialogOrderTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.alert_dialog_order_timeout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AlertDialogOrderTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogOrderTimeoutBinding>inflateInternal(inflater, R.layout.alert_dialog_order_timeout, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogOrderTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.alert_dialog_order_timeout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AlertDialogOrderTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogOrderTimeoutBinding>inflateInternal(inflater, R.layout.alert_dialog_order_timeout, null, false, component);
  }

  public static AlertDialogOrderTimeoutBinding bind(@NonNull View view) {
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
  public static AlertDialogOrderTimeoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertDialogOrderTimeoutBinding)bind(component, view, R.layout.alert_dialog_order_timeout);
  }
}
