/*
 * Gives typed access to the no and yes buttons of the logout dialog layout, and inflates that
 * layout or binds to a view already inflated from it. Every overload reaches the library through
 * R.layout.alert_dialog_logout. The default binding component is used when none is given. The
 * concrete subclass supplies both buttons to the constructor.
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

public abstract class AlertDialogLogoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton noBtn;

  @NonNull
  public final MaterialButton yesBtn;

  /**
   * Expects no before yes; the subclass reorders from its slot array, where yes comes first.
   */
  protected AlertDialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton noBtn, MaterialButton yesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }

  @NonNull
  public static AlertDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; parent and attach flag pass through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogLogoutBinding>inflateInternal(inflater, R.layout.alert_dialog_logout, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view itself.
    return ViewDataBinding.<AlertDialogLogoutBinding>inflateInternal(inflater, R.layout.alert_dialog_logout, null, false, component);
  }

  public static AlertDialogLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view of this layout and narrows the base result to this type.
    return (AlertDialogLogoutBinding)bind(component, view, R.layout.alert_dialog_logout);
  }
}
