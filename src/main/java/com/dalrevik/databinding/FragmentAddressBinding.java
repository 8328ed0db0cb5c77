/*
 * Holds the typed view reference for the fragment_address layout and builds instances of the
 * binding. Every inflate and bind overload ends in one of the library's two entry points,
 * inflateInternal or bind, always with R.layout.fragment_address. The overloads without a
 * component argument fill in DataBindingUtil's default component and then delegate to the
 * deprecated ones that take it explicitly.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevik.R;

public abstract class FragmentAddressBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned; the implementation fills it with the view
   * stored at index 1 of its bindings array.
   */
  @NonNull
  public final RecyclerView addressRecyclerview;

  /**
   * _localFieldCount is the number of observed fields the parent tracks; the implementation passes
   * 0 because the layout observes nothing.
   */
  protected FragmentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView addressRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRecyclerview = addressRecyclerview;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form of the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller attaches it.
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, null, false, component);
  }

  public static FragmentAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, so the cast narrows it to this
    // layout's type.
    return (FragmentAddressBinding)bind(component, view, R.layout.fragment_address);
  }
}
