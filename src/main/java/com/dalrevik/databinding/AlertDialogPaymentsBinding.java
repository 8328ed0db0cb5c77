/*
 * Gives typed access to three views of the payments dialog layout: a message text, an OK button
 * and a payment-status image. It inflates that layout or attaches to a view already inflated from
 * it. Every inflate and bind overload ends in a single library call keyed by
 * R.layout.alert_dialog_payments. The default binding component is used when the caller passes
 * none. The concrete subclass locates the three views and hands them to the constructor in a fixed
 * order.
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

public abstract class AlertDialogPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final ImageView paymentStatusImage;

  /**
   * Order is message, OK button, status image; a subclass must pass its located views in this
   * order, since the fields are final and set only here.
   */
  protected AlertDialogPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView message,
      MaterialButton okBtn,
      ImageView paymentStatusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.okBtn = okBtn;
    this.paymentStatusImage = paymentStatusImage;
  }

  @NonNull
  public static AlertDialogPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; the parent and the attach flag go through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogPaymentsBinding>inflateInternal(inflater, R.layout.alert_dialog_payments, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root,
    // for example as dialog content.
    return ViewDataBinding.<AlertDialogPaymentsBinding>inflateInternal(inflater, R.layout.alert_dialog_payments, null, false, component);
  }

  public static AlertDialogPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the base binding to this type.
    return (AlertDialogPaymentsBinding)bind(component, view, R.layout.alert_dialog_payments);
  }
}
