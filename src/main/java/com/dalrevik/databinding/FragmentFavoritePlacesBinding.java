/*
 * Binding type for the fragment_favorite_places layout, which declares no id-bearing views, so the
 * class has no view fields beyond the root held by the base class. The static inflate and bind
 * overloads hand R.layout.fragment_favorite_places to the library. Those without a component
 * argument use DataBindingUtil's default component.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;

public abstract class FragmentFavoritePlacesBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the parent's tracking of observed fields; the implementation passes 0.
   */
  protected FragmentFavoritePlacesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFavoritePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the binding; root and attachToRoot keep
    // their LayoutInflater meaning.
    return ViewDataBinding.<FragmentFavoritePlacesBinding>inflateInternal(inflater, R.layout.fragment_favorite_places, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is returned unattached.
    return ViewDataBinding.<FragmentFavoritePlacesBinding>inflateInternal(inflater, R.layout.fragment_favorite_places, null, false, component);
  }

  public static FragmentFavoritePlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoritePlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout id.
    return (FragmentFavoritePlacesBinding)bind(component, view, R.layout.fragment_favorite_places);
  }
}
