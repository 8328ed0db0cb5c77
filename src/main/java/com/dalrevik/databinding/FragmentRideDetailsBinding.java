/*
 * Gives typed access to the ride details layout: a root ConstraintLayout, a FrameLayout container,
 * and the binding of the bottom_ride_details layout included inside that container. The static
 * inflate and bind methods forward the layout id and the default binding component to
 * ViewDataBinding. The subclass passes the three references to the constructor. The layout
 * declares no variables, so callers work with the views and the nested binding directly.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;

public abstract class FragmentRideDetailsBinding extends ViewDataBinding {
  /**
   * A binding object rather than a View. The included layout's views are reached through it.
   */
  @NonNull
  public final BottomRideDetailsBinding bottomRideDetails;

  @NonNull
  public final FrameLayout bottomRideDetailsContainer;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * The subclass passes 1 for _localFieldCount so the included binding can be observed as a field.
   */
  protected FragmentRideDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomRideDetailsBinding bottomRideDetails, FrameLayout bottomRideDetailsContainer,
      ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRideDetails = bottomRideDetails;
    this.bottomRideDetailsContainer = bottomRideDetailsContainer;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static FragmentRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_ride_details, which also creates the included binding.
    return ViewDataBinding.<FragmentRideDetailsBinding>inflateInternal(inflater, R.layout.fragment_ride_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and nothing is attached, so the view gets no parent layout params.
    return ViewDataBinding.<FragmentRideDetailsBinding>inflateInternal(inflater, R.layout.fragment_ride_details, null, false, component);
  }

  public static FragmentRideDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRideDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_ride_details.
    return (FragmentRideDetailsBinding)bind(component, view, R.layout.fragment_ride_details);
  }
}
