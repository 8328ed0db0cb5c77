/*
 * Declares the typed handle for the bottom_sheet_dialog_item_purchased layout, exposing the nested
 * binding of its included promo layout as purchasedPromoLayout. The inflate overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which hand the layout id to inflateInternal; the bind overloads do the same for a view that
 * already exists. Concrete construction is left to a subclass that passes the mapped nested
 * binding to the protected constructor.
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

public abstract class BottomSheetDialogItemPurchasedBinding extends ViewDataBinding {
  @NonNull
  public final ItemPurchasedPromoBinding purchasedPromoLayout;

  protected BottomSheetDialogItemPurchasedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemPurchasedPromoBinding purchasedPromoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchasedPromoLayout = purchasedPromoLayout;
  }

  @NonNull
  public static BottomSheetDialogItemPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the new view is added to root is decided by attachToRoot; when it is not added, root
    // can still supply layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogItemPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogItemPurchasedBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_item_purchased, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogItemPurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogItemPurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached, with no parent
    // layout parameters applied.
    return ViewDataBinding.<BottomSheetDialogItemPurchasedBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_item_purchased, null, false, component);
  }

  public static BottomSheetDialogItemPurchasedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogItemPurchasedBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetDialogItemPurchasedBinding)bind(component, view, R.layout.bottom_sheet_dialog_item_purchased);
  }
}
