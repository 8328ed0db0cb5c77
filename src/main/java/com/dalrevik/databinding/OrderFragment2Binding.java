/*
 * Gives typed access to the order_fragment2 layout: seven final fields, six views plus the
 * ItemAddressBinding of an included layout, each set once in the constructor. The layout has no
 * bindable variables. The static inflate overloads inflate order_fragment2 through
 * inflateInternal, bind wraps a view that is already inflated, and the forms without a component
 * forward the default component to the deprecated overloads.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.google.android.material.button.MaterialButton;

public abstract class OrderFragment2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout chooseOnMapLayout;

  /**
   * A nested binding for an included layout, not a view; reach the address views through it.
   */
  @NonNull
  public final ItemAddressBinding itemAddress;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final CardView openPromo;

  @NonNull
  public final LinearLayout routePointsLl;

  @NonNull
  public final TextView serviceUnavailableStrip;

  @NonNull
  public final CardView userLocation;

  /**
   * Arguments are stored by position, so a subclass must pass them in exactly this order.
   */
  protected OrderFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chooseOnMapLayout, ItemAddressBinding itemAddress,
      MaterialButton nextButton, CardView openPromo, LinearLayout routePointsLl,
      TextView serviceUnavailableStrip, CardView userLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseOnMapLayout = chooseOnMapLayout;
    this.itemAddress = itemAddress;
    this.nextButton = nextButton;
    this.openPromo = openPromo;
    this.routePointsLl = routePointsLl;
    this.serviceUnavailableStrip = serviceUnavailableStrip;
    this.userLocation = userLocation;
  }

  @NonNull
  public static OrderFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only guides its
    // layout parameters.
    return ViewDataBinding.<OrderFragment2Binding>inflateInternal(inflater, R.layout.order_fragment2, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller has to attach the returned root view itself.
    return ViewDataBinding.<OrderFragment2Binding>inflateInternal(inflater, R.layout.order_fragment2, null, false, component);
  }

  public static OrderFragment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFragment2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the order_fragment2 layout id, and the cast
    // narrows it to this type.
    return (OrderFragment2Binding)bind(component, view, R.layout.order_fragment2);
  }
}
