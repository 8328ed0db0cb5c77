/*
 * Base data-binding class for the address_list_item layout, exposing its six child views as public
 * final fields and holding a bindable PlaceObject item. Static inflate and bind methods create or
 * attach to the layout through the data-binding library and return the concrete subclass. setItem
 * is abstract so that subclass can record the change and rebind.
 */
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
import com.dalrevik.domain.models.PlaceObject;

public abstract class AddressListItemBinding extends ViewDataBinding {

  public final LinearLayout addressTextContainer;

  public final ImageView clockIcon;

  public final TextView distanceTextView;

  public final View line;

  public final TextView placeSubtitle;

  public final TextView placeTitle;

  /**
   * Row's current place, possibly null; getItem returns it and the subclass reads it when
   * rebinding.
   */
  @Bindable
  protected PlaceObject mItem;

  protected AddressListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressTextContainer, ImageView clockIcon, TextView distanceTextView, View line,
      TextView placeSubtitle, TextView placeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTextContainer = addressTextContainer;
    this.clockIcon = clockIcon;
    this.distanceTextView = distanceTextView;
    this.line = line;
    this.placeSubtitle = placeSubtitle;
    this.placeTitle = placeTitle;
  }

  /**
   * Uses the default binding component; attachToRoot controls whether the inflated row is added to
   * root.
   */
  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressListItemBinding>inflateInternal(inflater, R.layout.address_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout root's layout parameters are not
   * applied.
   */
  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddressListItemBinding>inflateInternal(inflater, R.layout.address_list_item, null, false, component);
  }

  /**
   * Binds an already inflated address_list_item view with the default component.
   */
  public static AddressListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressListItemBinding)bind(component, view, R.layout.address_list_item);
  }

  /**
   * Implementations store the place and schedule a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable PlaceObject item);

  @Nullable
  public PlaceObject getItem() {
    return mItem;
  }
}
