/*
 * Declares the view handles of the ride history detail screen: an app bar, a back button, a
 * progress bar, a container, and the binding of the ride details layout included in that
 * container. Static entry points inflate or bind the layout. Every inflate and bind overload ends
 * in one library call for R.layout.fragment_history_detail, so the object returned is the binding
 * the library builds for that layout. The subclass constructor supplies the views.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrevik.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton arrowBack;

  /**
   * This holds a nested binding for the included layout, not a plain view; its own views are
   * reached through it.
   */
  @NonNull
  public final BottomRideHistoryDetailsBinding bottomRideDetails;

  @NonNull
  public final FrameLayout bottomRideDetailsContainer;

  @NonNull
  public final ProgressBar loader;

  /**
   * The subclass passes the views in already found and cast, so the fields need no lookup later
   * and can stay final.
   */
  protected FragmentHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      ImageButton arrowBack,
      BottomRideHistoryDetailsBinding bottomRideDetails,
      FrameLayout bottomRideDetailsContainer,
      ProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.arrowBack = arrowBack;
    this.bottomRideDetails = bottomRideDetails;
    this.bottomRideDetailsContainer = bottomRideDetailsContainer;
    this.loader = loader;
  }

  @NonNull
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes through the overload below, which passes a null parent and attachToRoot false, so
    // the root comes back detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_history_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast on the result holds only if the view came from
   * fragment_history_detail.
   */
  public static FragmentHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is handed to the base bind as an untyped Object; the one-argument form
    // supplies the library's default.
    return (FragmentHistoryDetailBinding)bind(component, view, R.layout.fragment_history_detail);
  }
}
