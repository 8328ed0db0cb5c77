/*
 * Typed access to the item_button_message layout, exposing its messageButton text view. Each
 * inflate overload and each bind call ends in ViewDataBinding with R.layout.item_button_message,
 * and the app default component is supplied when the caller gives none.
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

public abstract class ItemButtonMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView messageButton;

  protected ItemButtonMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView messageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once, from the slot that mapBindings filled for the messageButton id.
    this.messageButton = messageButton;
  }

  @NonNull
  public static ItemButtonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemButtonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemButtonMessageBinding>inflateInternal(inflater, R.layout.item_button_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemButtonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemButtonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must place the returned root itself.
    return ViewDataBinding.<ItemButtonMessageBinding>inflateInternal(inflater, R.layout.item_button_message, null, false, component);
  }

  public static ItemButtonMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemButtonMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view and casts the result to this type.
    return (ItemButtonMessageBinding)bind(component, view, R.layout.item_button_message);
  }
}
