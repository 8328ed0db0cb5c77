/*
 * Typed access to the item_double_button_message layout, exposing its two text views,
 * messageButton1 and messageButton2. Each inflate overload and each bind call resolves to
 * ViewDataBinding with R.layout.item_double_button_message, and the app default component is used
 * when none is given.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemDoubleButtonMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView messageButton1;

  @NonNull
  public final MaterialTextView messageButton2;

  /**
   * The two views arrive in the order the subclass takes them from its mapped slots, 1 then 2.
   */
  protected ItemDoubleButtonMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView messageButton1,
      MaterialTextView messageButton2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageButton1 = messageButton1;
    this.messageButton2 = messageButton2;
  }

  @NonNull
  public static ItemDoubleButtonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoubleButtonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDoubleButtonMessageBinding>inflateInternal(inflater, R.layout.item_double_button_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDoubleButtonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDoubleButtonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree for the caller to place.
    return ViewDataBinding.<ItemDoubleButtonMessageBinding>inflateInternal(inflater, R.layout.item_double_button_message, null, false, component);
  }

  public static ItemDoubleButtonMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDoubleButtonMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view and casts the result to this type.
    return (ItemDoubleButtonMessageBinding)bind(component, view, R.layout.item_double_button_message);
  }
}
