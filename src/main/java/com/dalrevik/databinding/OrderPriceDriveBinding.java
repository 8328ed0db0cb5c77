/*
 * Holds typed handles to the five views of the order_price_drive layout, a seek bar between two
 * image buttons, a shimmer container and a title, and the static ways to obtain them. inflate
 * overloads end in inflateInternal with that layout id, and bind overloads end in the library's
 * bind with the same id. The non-deprecated forms fill in the default component. The fields are
 * final and set once by a subclass constructor.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalrevik.R;

public abstract class OrderPriceDriveBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton minusMultiplier;

  @NonNull
  public final SeekBar multiplierSeekBar;

  @NonNull
  public final ImageButton plusMultiplier;

  @NonNull
  public final ShimmerFrameLayout suggestPriceShimmerLayout;

  @NonNull
  public final TextView textTitle;

  /**
   * The views must be passed in this alphabetical order. The subclass casts each slot to match.
   */
  protected OrderPriceDriveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton minusMultiplier, SeekBar multiplierSeekBar, ImageButton plusMultiplier,
      ShimmerFrameLayout suggestPriceShimmerLayout, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minusMultiplier = minusMultiplier;
    this.multiplierSeekBar = multiplierSeekBar;
    this.plusMultiplier = plusMultiplier;
    this.suggestPriceShimmerLayout = suggestPriceShimmerLayout;
    this.textTitle = textTitle;
  }

  @NonNull
  public static OrderPriceDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderPriceDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root gets no layout params from a parent.
    return ViewDataBinding.<OrderPriceDriveBinding>inflateInternal(inflater, R.layout.order_price_drive, null, false, component);
  }

  @NonNull
  public static OrderPriceDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null and attachToParent is false, the parent only provides layout params,
    // and the caller adds the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderPriceDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<OrderPriceDriveBinding>inflateInternal(inflater, R.layout.order_price_drive, parent, attachToParent, component);
  }

  @NonNull
  public static OrderPriceDriveBinding bind(@NonNull View view) {
    // The view is expected to be the root inflated from order_price_drive.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderPriceDriveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast assumes the result is
    // of this type.
    return (OrderPriceDriveBinding)bind(component, view, R.layout.order_price_drive);
  }
}
