/*
 * Base binding for the notification message layout; it exposes a single text view and declares no
 * variables. Every inflate overload ends in inflateInternal with
 * R.layout.item_notification_message, with or without a parent. The bind overloads attach a
 * binding to a view that already holds that layout. The short overloads use DataBindingUtil's
 * default component.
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

public abstract class ItemNotificationMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView notificationText;

  protected ItemNotificationMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView notificationText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Nothing in this class binds a value to this view, so callers set its text themselves.
    this.notificationText = notificationText;
  }

  @NonNull
  public static ItemNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a null component is allowed.
    return ViewDataBinding.<ItemNotificationMessageBinding>inflateInternal(inflater, R.layout.item_notification_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached.
    return ViewDataBinding.<ItemNotificationMessageBinding>inflateInternal(inflater, R.layout.item_notification_message, null, false, component);
  }

  public static ItemNotificationMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps an existing view inflated from item_notification_message instead of inflating a
    // new one.
    return (ItemNotificationMessageBinding)bind(component, view, R.layout.item_notification_message);
  }
}
