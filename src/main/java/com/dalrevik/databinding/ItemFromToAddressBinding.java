package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.dalrevik.domain.models.order.OrderAddressModel;

public abstract class ItemFromToAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView entrance;

  @NonNull
  public final LinearLayout itemStartAddressContainer;

  @NonNull
  public final TextView placeTitle;

  @NonNull
  public final ImageView plusButton;

  @Bindable
  protected OrderAddressModel mModel;

  protected ItemFromToAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView entrance, LinearLayout itemStartAddressContainer, TextView placeTitle, ImageView plusButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entrance = entrance;
    this.itemStartAddressContainer = itemStartAddressContainer;
    this.placeTitle = placeTitle;
    this.plusButton = plusButton;
  }

  public abstract void setModel(@Nullable OrderAddressModel Model);

  @Nullable
  public OrderAddressModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFromToAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_from_to_address, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFromToAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFromToAddressBinding>inflateInternal(inflater, R.layout.item_from_to_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFromToAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_from_to_address, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFromToAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFromToAddressBinding>inflateInternal(inflater, R.layout.item_from_to_address, null, false, component);
  }

  public static ItemFromToAddressBinding bind(@NonNull View view) {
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
  public static ItemFromToAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFromToAddressBinding)bind(component, view, R.layout.item_from_to_address);
  }
}
