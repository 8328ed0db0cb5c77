/*
 * Binding base for fragment_store_item_details. It holds seven views of an item screen and one
 * bindable variable, a store Data item that the subclass turns into image and text content. The
 * subclass implements setItem, and getItem returns whatever was last stored in mItem, or null
 * before any set. Instances come from the inflate overloads, ending in
 * ViewDataBinding.inflateInternal with R.layout.fragment_store_item_details, or from bind on an
 * existing view. DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrevik.R;
import com.dalrevik.domain.entities.store.Data;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentStoreItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final MaterialCardView buyItemCard;

  /**
   * Receives the item's price as text, produced by String.valueOf, when the subclass binds.
   */
  @NonNull
  public final MaterialTextView buyItemText;

  /**
   * Receives the item's description, or null text when no item is set.
   */
  @NonNull
  public final MaterialTextView itemDescription;

  /**
   * Receives the item's image URL through loadImage.
   */
  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final MaterialTextView itemLongDescription;

  @NonNull
  public final ProgressBar loader;

  @Bindable
  protected Data mItem;

  protected FragmentStoreItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back,
      MaterialCardView buyItemCard,
      MaterialTextView buyItemText,
      MaterialTextView itemDescription,
      ImageView itemImage,
      MaterialTextView itemLongDescription,
      ProgressBar loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.buyItemCard = buyItemCard;
    this.buyItemText = buyItemText;
    this.itemDescription = itemDescription;
    this.itemImage = itemImage;
    this.itemLongDescription = itemLongDescription;
    this.loader = loader;
  }

  /**
   * Implemented by the subclass, which also marks the item dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable Data item);

  @Nullable
  public Data getItem() {
    // A plain read of the field, with no lock and no rebind.
    return mItem;
  }

  @NonNull
  public static FragmentStoreItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentStoreItemDetailsBinding>inflateInternal(inflater, R.layout.fragment_store_item_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreItemDetailsBinding>inflateInternal(inflater, R.layout.fragment_store_item_details, null, false, component);
  }

  public static FragmentStoreItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's static bind for this layout to this type.
    return (FragmentStoreItemDetailsBinding)bind(component, view, R.layout.fragment_store_item_details);
  }
}
