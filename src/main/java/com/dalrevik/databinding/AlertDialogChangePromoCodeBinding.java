/*
 * Gives typed access to the accept and cancel buttons of the change-promo-code dialog layout, and
 * either inflates that layout or attaches to a view that is already inflated. Every inflate and
 * bind overload ends in one library call keyed by R.layout.alert_dialog_change_promo_code. When
 * the caller gives no binding component, the default component is used. A concrete subclass
 * locates the two buttons in the tree and passes them to the constructor.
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

public abstract class AlertDialogChangePromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Subclasses must pass accept before cancel, already found in the inflated tree; both fields are
   * final, so they stay fixed for the binding's lifetime.
   */
  protected AlertDialogChangePromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptButton,
      MaterialButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static AlertDialogChangePromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogChangePromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogChangePromoCodeBinding>inflateInternal(inflater, R.layout.alert_dialog_change_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogChangePromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogChangePromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root view is not attached anywhere;
    // the caller must place it, for example as a dialog's content.
    return ViewDataBinding.<AlertDialogChangePromoCodeBinding>inflateInternal(inflater, R.layout.alert_dialog_change_promo_code, null, false, component);
  }

  public static AlertDialogChangePromoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogChangePromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and narrows the base result to this type.
    return (AlertDialogChangePromoCodeBinding)bind(component, view, R.layout.alert_dialog_change_promo_code);
  }
}
