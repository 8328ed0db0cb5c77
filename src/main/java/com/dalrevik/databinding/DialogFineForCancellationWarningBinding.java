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

public abstract class DialogFineForCancellationWarningBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton agreeBtn;

  protected DialogFineForCancellationWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton agreeBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBtn = agreeBtn;
  }

  @NonNull
  public static DialogFineForCancellationWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fine_for_cancellation_warning, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogFineForCancellationWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFineForCancellationWarningBinding>inflateInternal(inflater, R.layout.dialog_fine_for_cancellation_warning, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFineForCancellationWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fine_for_cancellation_warning, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogFineForCancellationWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFineForCancellationWarningBinding>inflateInternal(inflater, R.layout.dialog_fine_for_cancellation_warning, null, false, component);
  }

  public static DialogFineForCancellationWarningBinding bind(@NonNull View view) {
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
  public static DialogFineForCancellationWarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFineForCancellationWarningBinding)bind(component, view, R.layout.dialog_fine_for_cancellation_warning);
  }
}
