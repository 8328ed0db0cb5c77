/*
 * Gives a typed handle on the progress_loader_view layout. That layout exposes no child views,
 * only the root kept by ViewDataBinding. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.progress_loader_view. The overloads
 * without a component argument use DataBindingUtil's default.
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

public abstract class ProgressLoaderViewBinding extends ViewDataBinding {
  /**
   * This constructor takes no view parameters; the subclass passes only the component, the root
   * and the tracked-field count.
   */
  protected ProgressLoaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProgressLoaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLoaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated view is added to root. Otherwise a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ProgressLoaderViewBinding>inflateInternal(inflater, R.layout.progress_loader_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressLoaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLoaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view detached, leaving the caller to place the root.
    return ViewDataBinding.<ProgressLoaderViewBinding>inflateInternal(inflater, R.layout.progress_loader_view, null, false, component);
  }

  public static ProgressLoaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressLoaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this view's layout is a
    // ProgressLoaderViewBinding.
    return (ProgressLoaderViewBinding)bind(component, view, R.layout.progress_loader_view);
  }
}
