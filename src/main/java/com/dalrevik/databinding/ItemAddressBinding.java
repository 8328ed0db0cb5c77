/*
 * Binding contract for the item_address layout. It exposes the entrance and placeTitle text views
 * and holds an OrderAddressModel whose setter the subclass implements, so that setting the model
 * triggers a rebind. The static inflate and bind overloads all resolve to ViewDataBinding with
 * R.layout.item_address, and use the app default component when none is passed.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.dalrevik.domain.models.order.OrderAddressModel;

public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView entrance;

  @NonNull
  public final TextView placeTitle;

  /**
   * Written only through setModel. It is marked bindable so that a change notification for model
   * can reach observers of this binding.
   */
  @Bindable
  protected OrderAddressModel mModel;

  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView entrance, TextView placeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entrance = entrance;
    this.placeTitle = placeTitle;
  }

  /**
   * Implementations store and observe the model and request a rebind; a null model leaves
   * placeTitle with no text and no hint.
   */
  public abstract void setModel(@Nullable OrderAddressModel model);

  @Nullable
  public OrderAddressModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and not attached, so the caller places the root.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing item_address view and casts the result to this type.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
