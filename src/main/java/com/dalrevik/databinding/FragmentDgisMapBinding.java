/*
 * Typed holder for the nine views of fragment_dgis_map: the MapView from the imported map SDK, a
 * marker image and a group of feed views (two layouts, an image, a loader, text, a stick and a
 * shadow view). The constructor stores each argument in its final field in order. The static
 * inflate and bind overloads pass R.layout.fragment_dgis_map to the library, with
 * DataBindingUtil's default component unless a deprecated overload takes one explicitly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import ru.alneria.sdk.map.MapView;

public abstract class FragmentDgisMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout feedGeneralLayout;

  @NonNull
  public final ImageView feedImage;

  @NonNull
  public final LinearLayout feedLayout;

  @NonNull
  public final ImageView feedLoader;

  /**
   * Typed as plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View feedMarkerShadowView;

  @NonNull
  public final View feedStick;

  @NonNull
  public final TextView feedTextView;

  /**
   * The map SDK's own view class; the implementation casts bindings[1] to this type.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ImageView markerPoint;

  /**
   * Several parameters share a type, such as three ImageViews and two LinearLayouts, so arguments
   * must match by position; a swapped pair would still compile.
   */
  protected FragmentDgisMapBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout feedGeneralLayout, ImageView feedImage, LinearLayout feedLayout, ImageView feedLoader, View feedMarkerShadowView, View feedStick, TextView feedTextView, MapView mapView, ImageView markerPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedGeneralLayout = feedGeneralLayout;
    this.feedImage = feedImage;
    this.feedLayout = feedLayout;
    this.feedLoader = feedLoader;
    this.feedMarkerShadowView = feedMarkerShadowView;
    this.feedStick = feedStick;
    this.feedTextView = feedTextView;
    this.mapView = mapView;
    this.markerPoint = markerPoint;
  }

  @NonNull
  public static FragmentDgisMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDgisMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_dgis_map and returns it as this binding type; root and attachToRoot behave
    // as in LayoutInflater.
    return ViewDataBinding.<FragmentDgisMapBinding>inflateInternal(inflater, R.layout.fragment_dgis_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDgisMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDgisMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the returned root detached.
    return ViewDataBinding.<FragmentDgisMapBinding>inflateInternal(inflater, R.layout.fragment_dgis_map, null, false, component);
  }

  public static FragmentDgisMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDgisMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast narrows the library's general result to this binding type.
    return (FragmentDgisMapBinding)bind(component, view, R.layout.fragment_dgis_map);
  }
}
