/*
 * Binding type for the accept-policy dialog layout. It exposes the two buttons and the policy text
 * and link views as final fields, which the constructor takes in that order from the concrete
 * binding. The static inflate and bind overloads all resolve to
 * R.layout.alert_dialog_accept_policy, using DataBindingUtil's default component when none is
 * passed.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.google.android.material.button.MaterialButton;

public abstract class AlertDialogAcceptPolicyBinding extends ViewDataBinding {
  /**
   * The four view fields are non-null because each view has an id in the layout and the concrete
   * binding maps it.
   */
  @NonNull
  public final MaterialButton acceptBtn;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextView policyLink;

  @NonNull
  public final TextView policyText;

  /**
   * The parameter order here fixes which mapped slot the concrete binding passes for each field.
   */
  protected AlertDialogAcceptPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton acceptBtn, MaterialButton cancelBtn, TextView policyLink, TextView policyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtn = acceptBtn;
    this.cancelBtn = cancelBtn;
    this.policyLink = policyLink;
    this.policyText = policyText;
  }

  @NonNull
  public static AlertDialogAcceptPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Public entry point. The overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogAcceptPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal looks up the binding class for this layout id and returns it typed as this
    // class.
    return ViewDataBinding.<AlertDialogAcceptPolicyBinding>inflateInternal(inflater, R.layout.alert_dialog_accept_policy, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogAcceptPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogAcceptPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and not attached.
    return ViewDataBinding.<AlertDialogAcceptPolicyBinding>inflateInternal(inflater, R.layout.alert_dialog_accept_policy, null, false, component);
  }

  public static AlertDialogAcceptPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogAcceptPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from this layout. The layout id is given explicitly.
    return (AlertDialogAcceptPolicyBinding)bind(component, view, R.layout.alert_dialog_accept_policy);
  }
}
