/*
 * Declares typed handles to the order screen's views, including three nested bindings for included
 * layouts, and the static ways to inflate that layout or attach to it. Every inflate overload ends
 * in inflateInternal with the order_fragment layout, and every bind overload ends in the library's
 * bind with the same id. The non-deprecated forms fill in the default binding component. A
 * concrete subclass passes the views to the constructor, and the final fields then never change.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract, so callers get an instance only through inflate or bind, which return the library's
 * implementation for this layout.
 */
public abstract class OrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressFromIcon;

  @NonNull
  public final ImageView addressToIcon;

  @NonNull
  public final ConstraintLayout addressesContainer;

  @NonNull
  public final CardView cardAddresses;

  /**
   * This is a binding, not a view: reach the included layout's views through its own fields.
   */
  @NonNull
  public final LayoutCashbackCoinsBinding cashback;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton drawerBtn;

  @NonNull
  public final CardView findMe;

  /**
   * itemAddressFrom is an included binding, but itemAddressTo below is a plain TextView, so the
   * two addresses are reached in different ways.
   */
  @NonNull
  public final ItemAddressBinding itemAddressFrom;

  @NonNull
  public final TextView itemAddressTo;

  @NonNull
  public final MaterialCardView newNotificationsCard;

  @NonNull
  public final MaterialCardView notificationCard;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final MaterialTextView notificationsCount;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView share;

  @NonNull
  public final LayoutOpenStoreButtonBinding store;

  @NonNull
  public final RelativeLayout updateApp;

  @NonNull
  public final TextView updateTv;

  @NonNull
  public final TextView xcarNotAvailableText;

  /**
   * The parameters follow alphabetical field order, and a subclass must pass views in exactly this
   * order. Swapping two of the same type still compiles but puts the wrong view in a field.
   */
  protected OrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addressFromIcon, ImageView addressToIcon, ConstraintLayout addressesContainer,
      CardView cardAddresses, LayoutCashbackCoinsBinding cashback, View divider,
      ImageButton drawerBtn, CardView findMe, ItemAddressBinding itemAddressFrom,
      TextView itemAddressTo, MaterialCardView newNotificationsCard,
      MaterialCardView notificationCard, ImageView notificationImage,
      MaterialTextView notificationsCount, ConstraintLayout root, CardView share,
      LayoutOpenStoreButtonBinding store, RelativeLayout updateApp, TextView updateTv,
      TextView xcarNotAvailableText) {
    // _localFieldCount sizes the superclass's table of observed fields before any field here is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressFromIcon = addressFromIcon;
    this.addressToIcon = addressToIcon;
    this.addressesContainer = addressesContainer;
    this.cardAddresses = cardAddresses;
    this.cashback = cashback;
    this.divider = divider;
    this.drawerBtn = drawerBtn;
    this.findMe = findMe;
    this.itemAddressFrom = itemAddressFrom;
    this.itemAddressTo = itemAddressTo;
    this.newNotificationsCard = newNotificationsCard;
    this.notificationCard = notificationCard;
    this.notificationImage = notificationImage;
    this.notificationsCount = notificationsCount;
    this.root = root;
    this.share = share;
    this.store = store;
    this.updateApp = updateApp;
    this.updateTv = updateTv;
    this.xcarNotAvailableText = xcarNotAvailableText;
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root gets no layout params from a parent.
    // Use the parent overload when those params matter.
    return ViewDataBinding.<OrderFragmentBinding>inflateInternal(inflater, R.layout.order_fragment, null, false, component);
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null and attachToParent is false, the parent only supplies layout params,
    // and the caller must add the root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<OrderFragmentBinding>inflateInternal(inflater, R.layout.order_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static OrderFragmentBinding bind(@NonNull View view) {
    // The view should be the root inflated from order_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast assumes
    // the result is of this type.
    return (OrderFragmentBinding)bind(component, view, R.layout.order_fragment);
  }
}
