/*
 * Abstract binding for the item_history_ride layout that exposes two address text views, two arrow
 * images, a payment method image and a cost text, with one Transaction.DataBean as the bindable
 * model. The static inflate overloads route into inflateInternal with the layout id. The bind
 * overloads attach to an existing view. Both use DataBindingUtil's default component when none is
 * passed. A subclass implements setModel so that a new model schedules the views for a refresh.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.dalrevik.domain.apimodels.payment.Transaction;

public abstract class ItemHistoryRideBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressFrom;

  @NonNull
  public final TextView addressTo;

  /**
   * arrowGray and arrowGreen are exposed for direct use by callers; the subclass binds no model
   * value to either arrow.
   */
  @NonNull
  public final ImageView arrowGray;

  @NonNull
  public final ImageView arrowGreen;

  @NonNull
  public final ImageView paymentMethod;

  @NonNull
  public final TextView rideCost;

  /**
   * Only setModel in a subclass writes this field, so it is null until a model is bound.
   */
  @Bindable
  protected Transaction.DataBean mModel;

  /**
   * Each view is stored as passed, so the subclass must supply the views in exactly this parameter
   * order.
   */
  protected ItemHistoryRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressFrom, TextView addressTo, ImageView arrowGray, ImageView arrowGreen,
      ImageView paymentMethod, TextView rideCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressFrom = addressFrom;
    this.addressTo = addressTo;
    this.arrowGray = arrowGray;
    this.arrowGreen = arrowGreen;
    this.paymentMethod = paymentMethod;
    this.rideCost = rideCost;
  }

  public abstract void setModel(@Nullable Transaction.DataBean model);

  @Nullable
  public Transaction.DataBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHistoryRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with a non-null root and true the row is added to that
    // parent.
    return ViewDataBinding.<ItemHistoryRideBinding>inflateInternal(inflater, R.layout.item_history_ride, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryRideBinding>inflateInternal(inflater, R.layout.item_history_ride, null, false, component);
  }

  @NonNull
  public static ItemHistoryRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryRideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_history_ride layout.
    return (ItemHistoryRideBinding)bind(component, view, R.layout.item_history_ride);
  }
}
