/*
 * Binding type for the activity_favorite_places layout, which exposes no named views. The inflate
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one, and those inflate R.layout.activity_favorite_places through
 * ViewDataBinding.inflateInternal. bind wraps a view that is already inflated, in the same way.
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

public abstract class ActivityFavoritePlacesBinding extends ViewDataBinding {
  protected ActivityFavoritePlacesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFavoritePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, since most callers have none to pass.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result is always this layout's binding.
    return ViewDataBinding.<ActivityFavoritePlacesBinding>inflateInternal(inflater, R.layout.activity_favorite_places, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoritePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFavoritePlacesBinding>inflateInternal(inflater, R.layout.activity_favorite_places, null, false, component);
  }

  public static ActivityFavoritePlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoritePlacesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly, so the view must have been inflated from this layout.
    return (ActivityFavoritePlacesBinding)bind(component, view, R.layout.activity_favorite_places);
  }
}
