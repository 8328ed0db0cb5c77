package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemOfferRoutePointBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView addressCharterContract;

  @NonNull
  public final ImageView pointImage;

  protected ItemOfferRoutePointBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView addressCharterContract, ImageView pointImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCharterContract = addressCharterContract;
    this.pointImage = pointImage;
  }

  @NonNull
  public static ItemOfferRoutePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_offer_route_point, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemOfferRoutePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfferRoutePointBinding>inflateInternal(inflater, R.layout.item_offer_route_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfferRoutePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_offer_route_point, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemOfferRoutePointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOfferRoutePointBinding>inflateInternal(inflater, R.layout.item_offer_route_point, null, false, component);
  }

  public static ItemOfferRoutePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemOfferRoutePointBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOfferRoutePointBinding)bind(component, view, R.layout.item_offer_route_point);
  }
}
