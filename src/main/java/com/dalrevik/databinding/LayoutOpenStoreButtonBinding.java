/*
 * Gives typed access to the single card view of the open-store-button layout, and creates that
 * binding either by inflating the layout or by attaching to a view that already exists. Every
 * public factory method ends in a data binding library call with the same layout resource. The
 * overloads without a component argument supply the app-wide default component from
 * DataBindingUtil and then call the deprecated overloads that take one.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;

/**
 * Holds views only and declares no bindable variables, so the concrete binding has nothing to bind
 * beyond the root card.
 */
public abstract class LayoutOpenStoreButtonBinding extends ViewDataBinding {
  @NonNull
  public final CardView storeCard;

  protected LayoutOpenStoreButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView storeCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeCard = storeCard;
  }

  @NonNull
  public static LayoutOpenStoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOpenStoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new card is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutOpenStoreButtonBinding>inflateInternal(inflater, R.layout.layout_open_store_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOpenStoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutOpenStoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the card comes back detached and without
    // parent-derived layout parameters.
    return ViewDataBinding.<LayoutOpenStoreButtonBinding>inflateInternal(inflater, R.layout.layout_open_store_button, null, false, component);
  }

  public static LayoutOpenStoreButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOpenStoreButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding type registered for this layout
    // resource.
    return (LayoutOpenStoreButtonBinding)bind(component, view, R.layout.layout_open_store_button);
  }
}
