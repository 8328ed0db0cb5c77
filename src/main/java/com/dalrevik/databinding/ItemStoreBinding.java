/*
 * Base class for a store item row. It exposes the card, the price text, the description text and
 * the image as public fields, and keeps the StoreEntity the row shows. The static inflate and bind
 * overloads all end in ViewDataBinding calls with the item_store layout, filling in
 * DataBindingUtil's default component when none is given. A concrete subclass implements setItem
 * and turns the item into view content.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrevik.R;
import com.dalrevik.domain.entities.store.StoreEntity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemStoreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView buyItemCard;

  @NonNull
  public final MaterialTextView buyItemText;

  @NonNull
  public final MaterialTextView itemDescription;

  @NonNull
  public final ImageView itemImage;

  /**
   * Holds the entity the row currently shows; it is read through getItem and written by the
   * subclass's setItem.
   */
  @Bindable
  protected StoreEntity mItem;

  protected ItemStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView buyItemCard,
      MaterialTextView buyItemText,
      MaterialTextView itemDescription,
      ImageView itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyItemCard = buyItemCard;
    this.buyItemText = buyItemText;
    this.itemDescription = itemDescription;
    this.itemImage = itemImage;
  }

  /**
   * Implementations store the item and schedule a rebind; the views update on the next binding
   * pass.
   */
  public abstract void setItem(@Nullable StoreEntity item);

  @Nullable
  public StoreEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_store under root; with attachToRoot false, root is used only for layout
    // params.
    return ViewDataBinding.<ItemStoreBinding>inflateInternal(inflater, R.layout.item_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the row's root gets no parent layout params.
    return ViewDataBinding.<ItemStoreBinding>inflateInternal(inflater, R.layout.item_store, null, false, component);
  }

  public static ItemStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the item_store layout id and casts the result to
    // ItemStoreBinding.
    return (ItemStoreBinding)bind(component, view, R.layout.item_store);
  }
}
