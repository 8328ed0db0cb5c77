/*
 * Holds the four views of a favourite-place row plus the bound FavoritePlace, and supplies factory
 * methods that inflate or bind the row layout. Each inflate and bind without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated overload. That overload calls
 * inflateInternal or bind with R.layout.favorite_place_item. The concrete subclass looks up the
 * views and implements setModel, which is the only route by which the model reaches the views.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.dalrevik.domain.models.FavoritePlacesModel.FavoritePlace;

public abstract class FavoritePlaceItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout foregroundView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView placeTitle;

  @Bindable
  protected FavoritePlace mModel;

  protected FavoritePlaceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, ConstraintLayout foregroundView, ImageView icon, TextView placeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.foregroundView = foregroundView;
    this.icon = icon;
    this.placeTitle = placeTitle;
  }

  /**
   * The implementation also registers the model for change events and queues a rebind, so
   * assigning mModel directly would skip both steps.
   */
  public abstract void setModel(@Nullable FavoritePlace model);

  @Nullable
  public FavoritePlace getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false the row is not added to root, which then only supplies layout params.
   */
  @NonNull
  public static FavoritePlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritePlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoritePlaceItemBinding>inflateInternal(inflater, R.layout.favorite_place_item, root, attachToRoot, component);
  }

  @NonNull
  public static FavoritePlaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritePlaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavoritePlaceItemBinding>inflateInternal(inflater, R.layout.favorite_place_item, null, false, component);
  }

  /**
   * Wraps a favorite_place_item view that is already inflated instead of inflating a new one.
   */
  public static FavoritePlaceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoritePlaceItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FavoritePlaceItemBinding)bind(component, view, R.layout.favorite_place_item);
  }
}
