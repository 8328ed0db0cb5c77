/*
 * Gives non-null access to the loader and the list view of the fragment_personal_statistics layout
 * and provides the static factories that create this binding. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_personal_statistics.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrevik.R;

public abstract class FragmentPersonalStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Views are taken in alphabetical field order; ProgressBar and RecyclerView are unrelated types,
   * so swapped arguments fail to compile.
   */
  protected FragmentPersonalStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loader,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPersonalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentPersonalStatisticsBinding>inflateInternal(inflater, R.layout.fragment_personal_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and its layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<FragmentPersonalStatisticsBinding>inflateInternal(inflater, R.layout.fragment_personal_statistics, null, false, component);
  }

  public static FragmentPersonalStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from fragment_personal_statistics; the cast narrows the base
    // ViewDataBinding result.
    return (FragmentPersonalStatisticsBinding)bind(component, view, R.layout.fragment_personal_statistics);
  }
}
