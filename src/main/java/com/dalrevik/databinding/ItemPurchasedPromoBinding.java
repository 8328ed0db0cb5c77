/*
 * Declares the abstract binding for R.layout.item_purchased_promo, exposing the copy button and a
 * @Bindable Data item whose setter the subclass supplies. The static inflate and bind overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads that
 * do the work.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.dalrevik.domain.entities.store.Data;
import com.google.android.material.button.MaterialButton;

public abstract class ItemPurchasedPromoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton copyPromoBtn;

  /**
   * Protected so the subclass's setItem can write it; getItem returns it unchanged, null included.
   */
  @Bindable
  protected Data mItem;

  protected ItemPurchasedPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton copyPromoBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored without checks; ItemPurchasedPromoBindingImpl takes it from slot 2 of its bindings
    // array.
    this.copyPromoBtn = copyPromoBtn;
  }

  public abstract void setItem(@Nullable Data item);

  @Nullable
  public Data getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPurchasedPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, the view takes layout parameters from it and is added only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchasedPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPurchasedPromoBinding>inflateInternal(inflater, R.layout.item_purchased_promo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchasedPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchasedPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<ItemPurchasedPromoBinding>inflateInternal(inflater, R.layout.item_purchased_promo, null, false, component);
  }

  public static ItemPurchasedPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPurchasedPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for this view and layout id to this binding type.
    return (ItemPurchasedPromoBinding)bind(component, view, R.layout.item_purchased_promo);
  }
}
