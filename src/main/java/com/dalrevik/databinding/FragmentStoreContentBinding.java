/*
 * Binding base for fragment_store_content, holding an empty-data LinearLayout, a ProgressBar
 * loader, a SwipeRefreshLayout and a RecyclerView in final fields set once by the constructor.
 * Callers obtain an instance through the inflate overloads, which route to
 * ViewDataBinding.inflateInternal with R.layout.fragment_store_content, or through bind on an
 * existing view. The variants without a component fall back to
 * DataBindingUtil.getDefaultComponent(). No variables are declared, so the four fields are the
 * whole surface.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalrevik.R;

public abstract class FragmentStoreContentBinding extends ViewDataBinding {
  /**
   * Never null once constructed, because the subclass casts each field from its mapped slot.
   */
  @NonNull
  public final LinearLayout emptyDataLayout;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView storeContentRecycler;

  /**
   * Parameters are positional: the subclass passes slots 2, 1, 3 and 4 in this order, so any
   * reordering here must be matched there.
   */
  protected FragmentStoreContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyDataLayout,
      ProgressBar loader,
      SwipeRefreshLayout pullToRefresh,
      RecyclerView storeContentRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDataLayout = emptyDataLayout;
    this.loader = loader;
    this.pullToRefresh = pullToRefresh;
    this.storeContentRecycler = storeContentRecycler;
  }

  @NonNull
  public static FragmentStoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentStoreContentBinding>inflateInternal(inflater, R.layout.fragment_store_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentStoreContentBinding>inflateInternal(inflater, R.layout.fragment_store_content, null, false, component);
  }

  public static FragmentStoreContentBinding bind(@NonNull View view) {
    // Falls back to the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind for this layout and casts the result.
    return (FragmentStoreContentBinding)bind(component, view, R.layout.fragment_store_content);
  }
}
