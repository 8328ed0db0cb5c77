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
import com.dalrevik.domain.models.address.AddressEntity;

public abstract class WaypointAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonAddWaypoint;

  @NonNull
  public final ImageView buttonDeleteWaypoint;

  @NonNull
  public final ImageView layoutForDragAndDrop;

  @NonNull
  public final LinearLayout placeContainer;

  @NonNull
  public final TextView time;

  @NonNull
  public final View waypointItemDivider;

  @Bindable
  protected AddressEntity mModel;

  protected WaypointAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buttonAddWaypoint, ImageView buttonDeleteWaypoint, ImageView layoutForDragAndDrop, LinearLayout placeContainer, TextView time, View waypointItemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddWaypoint = buttonAddWaypoint;
    this.buttonDeleteWaypoint = buttonDeleteWaypoint;
    this.layoutForDragAndDrop = layoutForDragAndDrop;
    this.placeContainer = placeContainer;
    this.time = time;
    this.waypointItemDivider = waypointItemDivider;
  }

  public abstract void setModel(@Nullable AddressEntity Model);

  @Nullable
  public AddressEntity getModel() {
    return mModel;
  }

  @NonNull
  public static WaypointAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.waypoint_address_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WaypointAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WaypointAddressItemBinding>inflateInternal(inflater, R.layout.waypoint_address_item, root, attachToRoot, component);
  }

  @NonNull
  public static WaypointAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.waypoint_address_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WaypointAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WaypointAddressItemBinding>inflateInternal(inflater, R.layout.waypoint_address_item, null, false, component);
  }

  public static WaypointAddressItemBinding bind(@NonNull View view) {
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
  public static WaypointAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WaypointAddressItemBinding)bind(component, view, R.layout.waypoint_address_item);
  }
}
