/*
 * Gives typed access to the share coins dialog layout's message text and OK button. Callers get an
 * instance by inflating the layout through an inflate overload or by binding a view that is
 * already inflated. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to its deprecated counterpart.
 */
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

public abstract class AlertDialogShareCoinsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialButton okBtn;

  /**
   * The subclass supplies the views it has already found in the layout. They are stored once and
   * never replaced.
   */
  protected AlertDialogShareCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView message,
      MaterialButton okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.okBtn = okBtn;
  }

  @NonNull
  public static AlertDialogShareCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogShareCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogShareCoinsBinding>inflateInternal(inflater, R.layout.alert_dialog_share_coins, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogShareCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogShareCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is returned detached and without parent
    // layout params.
    return ViewDataBinding.<AlertDialogShareCoinsBinding>inflateInternal(inflater, R.layout.alert_dialog_share_coins, null, false, component);
  }

  public static AlertDialogShareCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogShareCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can build the binding for that layout around view.
    return (AlertDialogShareCoinsBinding)bind(component, view, R.layout.alert_dialog_share_coins);
  }
}
