/*
 * Gives typed access to the cancel and delete buttons of the delete-account dialog layout, and
 * inflates that layout or binds to a view already inflated from it. Each overload resolves to the
 * library with R.layout.alert_dialog_delete_account. The default binding component is used when
 * none is supplied. The concrete subclass fills both button fields from the located views.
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

public abstract class AlertDialogDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton deleteButton;

  /**
   * Parameter order is cancel, then delete; the subclass must reorder its slot array to match,
   * because its id table puts delete first.
   */
  protected AlertDialogDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton cancelButton, MaterialButton deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
  }

  @NonNull
  public static AlertDialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogDeleteAccountBinding>inflateInternal(inflater, R.layout.alert_dialog_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller owns placing the returned root.
    return ViewDataBinding.<AlertDialogDeleteAccountBinding>inflateInternal(inflater, R.layout.alert_dialog_delete_account, null, false, component);
  }

  public static AlertDialogDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view of this layout and casts the base result to this type.
    return (AlertDialogDeleteAccountBinding)bind(component, view, R.layout.alert_dialog_delete_account);
  }
}
