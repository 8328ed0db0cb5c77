/*
 * Typed entry points for the item_add_payment_card layout. Each inflate overload and each bind
 * call ends in ViewDataBinding with R.layout.item_add_payment_card and a binding component, and
 * returns the concrete binding that the library creates for that layout. No named child views or
 * variables are declared, so callers reach the views only through the root held by the base class.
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

public abstract class ItemAddPaymentCardBinding extends ViewDataBinding {
  protected ItemAddPaymentCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAddPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddPaymentCardBinding>inflateInternal(inflater, R.layout.item_add_payment_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view tree that the caller must add to
    // a hierarchy itself.
    return ViewDataBinding.<ItemAddPaymentCardBinding>inflateInternal(inflater, R.layout.item_add_payment_card, null, false, component);
  }

  public static ItemAddPaymentCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddPaymentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated and casts the result to this type.
    return (ItemAddPaymentCardBinding)bind(component, view, R.layout.item_add_payment_card);
  }
}
