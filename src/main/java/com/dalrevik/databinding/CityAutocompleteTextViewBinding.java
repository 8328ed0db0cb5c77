/*
 * Declares typed handles for the layout R.layout.city_autocomplete_text_view: an
 * AutoCompleteTextView and the MaterialCardView that is the layout root. The inflate overloads
 * build the view tree, and bind wraps an existing one. In both cases the library returns the
 * concrete subclass, which passes the two views to the protected constructor. No variable is
 * bindable, so callers set text, adapters and listeners on city directly.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.google.android.material.card.MaterialCardView;

public abstract class CityAutocompleteTextViewBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView city;

  /**
   * Root view of the layout, taken from slot 0 by the subclass. It is the same view that getRoot
   * returns.
   */
  @NonNull
  public final MaterialCardView cityLayout;

  /**
   * Receives the two views in parameter order: first the AutoCompleteTextView, then the root card.
   */
  protected CityAutocompleteTextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView city, MaterialCardView cityLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.cityLayout = cityLayout;
  }

  public static CityAutocompleteTextViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityAutocompleteTextViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // When attachToRoot is true, the card is added to root. When root is null, its XML layout
    // params are not resolved against a parent.
    return ViewDataBinding.<CityAutocompleteTextViewBinding>inflateInternal(inflater, R.layout.city_autocomplete_text_view, root, attachToRoot, component);
  }

  public static CityAutocompleteTextViewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CityAutocompleteTextViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates detached and with no parent, so the caller must add the returned card to a
    // container.
    return ViewDataBinding.<CityAutocompleteTextViewBinding>inflateInternal(inflater, R.layout.city_autocomplete_text_view, null, false, component);
  }

  public static CityAutocompleteTextViewBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityAutocompleteTextViewBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The binding is resolved by this layout id, so view is expected to be the root card of that
    // layout.
    return (CityAutocompleteTextViewBinding)bind(component, view, R.layout.city_autocomplete_text_view);
  }
}
