/*
 * Binding type for the account-blocked dialog layout. It exposes the blocking-time text and the
 * write-to-manager button as final fields, which the constructor receives from the concrete
 * binding. The inflate and bind overloads all resolve to R.layout.alert_dialog_account_blocked,
 * and the overloads without a component use DataBindingUtil's default component.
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

public abstract class AlertDialogAccountBlockedBinding extends ViewDataBinding {
  /**
   * This field and the button are non-null because both views have ids in the layout and are
   * mapped by the concrete binding.
   */
  @NonNull
  public final TextView blockingTimeText;

  @NonNull
  public final MaterialButton writeToManagerButton;

  /**
   * The parameter order fixes which mapped slot the concrete binding passes for each field.
   */
  protected AlertDialogAccountBlockedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView blockingTimeText, MaterialButton writeToManagerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockingTimeText = blockingTimeText;
    this.writeToManagerButton = writeToManagerButton;
  }

  @NonNull
  public static AlertDialogAccountBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Public entry point. The overload that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogAccountBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal looks up the binding class for this layout id and returns it typed as this
    // class.
    return ViewDataBinding.<AlertDialogAccountBlockedBinding>inflateInternal(inflater, R.layout.alert_dialog_account_blocked, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogAccountBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogAccountBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the root view.
    return ViewDataBinding.<AlertDialogAccountBlockedBinding>inflateInternal(inflater, R.layout.alert_dialog_account_blocked, null, false, component);
  }

  public static AlertDialogAccountBlockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogAccountBlockedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is given explicitly, so the view must come from this layout.
    return (AlertDialogAccountBlockedBinding)bind(component, view, R.layout.alert_dialog_account_blocked);
  }
}
