/*
 * Holds the views of the orders-history layout and static helpers that inflate or bind it: an app
 * bar, back button, list, footer, load-more button and loader. It declares no bindable variables;
 * each view field is final and set once in the constructor. All inflate overloads reach
 * inflateInternal with R.layout.fragment_orders_history, and both bind overloads reach
 * ViewDataBinding.bind for that layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevik.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentOrdersHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton arrowBack;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final MaterialButton loadMore;

  @NonNull
  public final ProgressBar loader;

  /**
   * Stores each view exactly as given and passes _localFieldCount to the parent.
   */
  protected FragmentOrdersHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageButton arrowBack, LinearLayout footer, RecyclerView historyList,
      MaterialButton loadMore, ProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.arrowBack = arrowBack;
    this.footer = footer;
    this.historyList = historyList;
    this.loadMore = loadMore;
    this.loader = loader;
  }

  @NonNull
  public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated view is added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrdersHistoryBinding>inflateInternal(inflater, R.layout.fragment_orders_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view.
   */
  @NonNull
  public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrdersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrdersHistoryBinding>inflateInternal(inflater, R.layout.fragment_orders_history, null, false, component);
  }

  /**
   * For a view already inflated from fragment_orders_history; uses the default component.
   */
  public static FragmentOrdersHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrdersHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrdersHistoryBinding)bind(component, view, R.layout.fragment_orders_history);
  }
}
