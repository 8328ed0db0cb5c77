/*
 * Holds the views of the promo code list screen: app bar, back and push-settings buttons, loader,
 * pull-to-refresh container and list. It declares no bindable variables, so it only gives typed
 * access to these views. inflate creates a new view tree from the layout, and bind wraps a tree
 * that already exists. The overloads without a component pass DataBindingUtil's default component.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrevik.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentPromoCodesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton arrowBack;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final ImageButton pushSettings;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores each view passed by the subclass; the fields are final, so a binding always refers to
   * the views of a single tree.
   */
  protected FragmentPromoCodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageButton arrowBack, ProgressBar loader,
      SwipeRefreshLayout pullToRefresh, ImageButton pushSettings, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.arrowBack = arrowBack;
    this.loader = loader;
    this.pullToRefresh = pullToRefresh;
    this.pushSettings = pushSettings;
    this.recyclerView = recyclerView;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root at once; root may be null, and
   * then no parent layout params apply.
   */
  @NonNull
  public static FragmentPromoCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoCodesBinding>inflateInternal(inflater, R.layout.fragment_promo_codes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoCodesBinding>inflateInternal(inflater, R.layout.fragment_promo_codes, null, false, component);
  }

  public static FragmentPromoCodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoCodesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the promo codes layout on the given view and casts it to this type.
    return (FragmentPromoCodesBinding)bind(component, view, R.layout.fragment_promo_codes);
  }
}
