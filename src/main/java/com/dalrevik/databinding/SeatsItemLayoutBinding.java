package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;

public abstract class SeatsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView chairText;

  @NonNull
  public final ImageView chairType;

  protected SeatsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chairText, ImageView chairType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chairText = chairText;
    this.chairType = chairType;
  }

  @NonNull
  public static SeatsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.seats_item_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SeatsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeatsItemLayoutBinding>inflateInternal(inflater, R.layout.seats_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SeatsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.seats_item_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SeatsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SeatsItemLayoutBinding>inflateInternal(inflater, R.layout.seats_item_layout, null, false, component);
  }

  public static SeatsItemLayoutBinding bind(@NonNull View view) {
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
  public static SeatsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SeatsItemLayoutBinding)bind(component, view, R.layout.seats_item_layout);
  }
}
