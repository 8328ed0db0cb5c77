/*
 * Base binding for the notification item layout: it holds the card, date and text views plus the
 * NotificationEntity variable, and offers static ways to obtain a binding. Every inflate overload
 * ends in inflateInternal with R.layout.item_notification. The bind overloads wrap a view that is
 * already inflated. The short forms fill in DataBindingUtil's default component. A subclass must
 * implement setNotification, which is where the views receive their values.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrevik.R;
import com.dalrevik.domain.models.chat.NotificationEntity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView notificationCard;

  @NonNull
  public final MaterialTextView notificationDate;

  @NonNull
  public final MaterialTextView notificationText;

  /**
   * getNotification reads this field; only the subclass setter assigns it.
   */
  @Bindable
  protected NotificationEntity mNotification;

  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView notificationCard,
      MaterialTextView notificationDate,
      MaterialTextView notificationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationCard = notificationCard;
    this.notificationDate = notificationDate;
    this.notificationText = notificationText;
  }

  /**
   * ItemNotificationBindingImpl stores the entity and schedules a rebind here.
   */
  public abstract void setNotification(@Nullable NotificationEntity notification);

  @Nullable
  public NotificationEntity getNotification() {
    return mNotification;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component, so callers with no custom component can use
    // this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout params. The component is typed as Object and may be null.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not attached anywhere.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // This finds or creates the binding for a view already inflated from item_notification; it
    // does not inflate anything.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
