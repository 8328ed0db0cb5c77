/*
 * Gives typed access to two views of the popup_quick_chat layout, arrowBottom and
 * templateMessagesRecycler. Both are held in final fields that the protected constructor sets
 * once. Callers get an instance through inflate or bind, and every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.popup_quick_chat. The overloads without a
 * component argument pass DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;
import com.dalrevik.R;

public abstract class PopupQuickChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowBottom;

  @NonNull
  public final RecyclerView templateMessagesRecycler;

  /**
   * A subclass looks up both views and passes them in, and the local field count goes straight to
   * ViewDataBinding.
   */
  protected PopupQuickChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowBottom,
      RecyclerView templateMessagesRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBottom = arrowBottom;
    this.templateMessagesRecycler = templateMessagesRecycler;
  }

  @NonNull
  public static PopupQuickChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupQuickChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. When it is false, a non-null root
    // only supplies layout parameters for the inflated view.
    return ViewDataBinding.<PopupQuickChatBinding>inflateInternal(inflater, R.layout.popup_quick_chat, root, attachToRoot, component);
  }

  @NonNull
  public static PopupQuickChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupQuickChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupQuickChatBinding>inflateInternal(inflater, R.layout.popup_quick_chat, null, false, component);
  }

  public static PopupQuickChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupQuickChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding created for the view's layout is of this type.
    return (PopupQuickChatBinding)bind(component, view, R.layout.popup_quick_chat);
  }
}
