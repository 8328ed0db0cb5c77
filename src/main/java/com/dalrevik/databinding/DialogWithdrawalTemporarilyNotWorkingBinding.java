/*
 * Gives typed, non-null access to three views of
 * R.layout.dialog_withdrawal_temporarily_not_working: a MaterialTextView, an ImageView and a
 * MaterialButton, held as final fields. Instances come from the static inflate overloads, which
 * build the tree from the layout, or from bind, which wraps an existing root. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding. No variables are declared, so the views get no bound values.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogWithdrawalTemporarilyNotWorkingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final ImageView sadIcon;

  @NonNull
  public final MaterialButton understandButton;

  /**
   * Receives views the subclass has already found. _localFieldCount goes to ViewDataBinding and is
   * 0 from the subclass, since nothing observable is watched.
   */
  protected DialogWithdrawalTemporarilyNotWorkingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView message, ImageView sadIcon,
      MaterialButton understandButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.sadIcon = sadIcon;
    this.understandButton = understandButton;
  }

  @NonNull
  public static DialogWithdrawalTemporarilyNotWorkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawalTemporarilyNotWorkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawalTemporarilyNotWorkingBinding>inflateInternal(inflater, R.layout.dialog_withdrawal_temporarily_not_working, parent, attachToParent, component);
  }

  @NonNull
  public static DialogWithdrawalTemporarilyNotWorkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawalTemporarilyNotWorkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<DialogWithdrawalTemporarilyNotWorkingBinding>inflateInternal(inflater, R.layout.dialog_withdrawal_temporarily_not_working, null, false, component);
  }

  public static DialogWithdrawalTemporarilyNotWorkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawalTemporarilyNotWorkingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this same layout, as the lookup uses its layout id.
    return (DialogWithdrawalTemporarilyNotWorkingBinding)bind(component, view, R.layout.dialog_withdrawal_temporarily_not_working);
  }
}
