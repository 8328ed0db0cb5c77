/*
 * Declares the typed handle for the dialog_chat_internet_error layout, exposing one
 * tryAgainButton. The inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads, which resolve the layout id through
 * inflateInternal or the library's bind lookup. The protected constructor receives the button
 * already located by a subclass.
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

public abstract class DialogChatInternetErrorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton tryAgainButton;

  protected DialogChatInternetErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton tryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and assigned once, so the field keeps the same button for the life of the binding.
    this.tryAgainButton = tryAgainButton;
  }

  @NonNull
  public static DialogChatInternetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatInternetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root before the binding is
    // returned.
    return ViewDataBinding.<DialogChatInternetErrorBinding>inflateInternal(inflater, R.layout.dialog_chat_internet_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatInternetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatInternetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChatInternetErrorBinding>inflateInternal(inflater, R.layout.dialog_chat_internet_error, null, false, component);
  }

  public static DialogChatInternetErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatInternetErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this layout's binding type.
    return (DialogChatInternetErrorBinding)bind(component, view, R.layout.dialog_chat_internet_error);
  }
}
