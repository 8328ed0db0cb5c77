/*
 * Gives typed access to the withdrawal error dialog layout: a CardView container plus a title, a
 * message and an OK button. A subclass constructor hands in the views it located, and this class
 * stores them as final fields. Callers obtain an instance through the static inflate and bind
 * overloads; those without a component argument substitute DataBindingUtil's default component.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrevik.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AlertWithdrawErrorBinding extends ViewDataBinding {
  @NonNull
  public final CardView container;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView messageTitle;

  @NonNull
  public final MaterialButton okButton;

  /**
   * container is stored alongside the inner views, so callers can reach the card root directly.
   */
  protected AlertWithdrawErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView container,
      MaterialTextView messageText,
      MaterialTextView messageTitle,
      MaterialButton okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.messageText = messageText;
    this.messageTitle = messageTitle;
    this.okButton = okButton;
  }

  @NonNull
  public static AlertWithdrawErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertWithdrawErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates alert_withdraw_error under root and builds the binding for it. When
    // attachToRoot is true, the view is also added to root.
    return ViewDataBinding.<AlertWithdrawErrorBinding>inflateInternal(inflater, R.layout.alert_withdraw_error, root, attachToRoot, component);
  }

  @NonNull
  public static AlertWithdrawErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertWithdrawErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AlertWithdrawErrorBinding>inflateInternal(inflater, R.layout.alert_withdraw_error, null, false, component);
  }

  public static AlertWithdrawErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertWithdrawErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating one. The result is cast because the library
    // call returns the general binding type.
    return (AlertWithdrawErrorBinding)bind(component, view, R.layout.alert_withdraw_error);
  }
}
