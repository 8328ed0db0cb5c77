/*
 * Declares typed handles to five views of the layout
 * R.layout.bottom_sheet_dialog_purchase_store_item, plus one bindable PaymentMethodEntity value.
 * Callers get an instance in one of two ways: an inflate overload builds the view tree, or bind
 * wraps a tree already inflated from that layout. In both cases the data binding library creates
 * the concrete subclass, which finds the views and passes them to the protected constructor. The
 * view fields are final and set once there. The payment method goes in only through the abstract
 * setter and comes back out through getPaymentMethod.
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
import com.dalrevik.domain.entities.payment.PaymentMethodEntity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetDialogPurchaseStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView bottomSheetGrip;

  @NonNull
  public final MaterialCardView cancelButton;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final MaterialTextView confirmPurchaseText;

  @NonNull
  public final ImageView shoppingCartImg;

  @Bindable
  protected PaymentMethodEntity mPaymentMethod;

  /**
   * Stores views the subclass has already found. _localFieldCount sizes the library's table of
   * observed fields, and the subclass shown passes 0 here.
   */
  protected BottomSheetDialogPurchaseStoreItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView bottomSheetGrip, MaterialCardView cancelButton,
      MaterialButton confirmBtn, MaterialTextView confirmPurchaseText, ImageView shoppingCartImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetGrip = bottomSheetGrip;
    this.cancelButton = cancelButton;
    this.confirmBtn = confirmBtn;
    this.confirmPurchaseText = confirmPurchaseText;
    this.shoppingCartImg = shoppingCartImg;
  }

  public static BottomSheetDialogPurchaseStoreItemBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogPurchaseStoreItemBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When root is null, no parent
    // layout params are applied to the inflated root.
    return ViewDataBinding.<BottomSheetDialogPurchaseStoreItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_purchase_store_item, root, attachToRoot, component);
  }

  public static BottomSheetDialogPurchaseStoreItemBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogPurchaseStoreItemBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the returned root
    // view goes.
    return ViewDataBinding.<BottomSheetDialogPurchaseStoreItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_purchase_store_item, null, false, component);
  }

  public static BottomSheetDialogPurchaseStoreItemBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogPurchaseStoreItemBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The library resolves the binding by this layout id, so view is expected to be the root of a
    // tree inflated from this layout.
    return (BottomSheetDialogPurchaseStoreItemBinding)bind(component, view, R.layout.bottom_sheet_dialog_purchase_store_item);
  }

  /**
   * The subclass stores the value in mPaymentMethod.
   */
  public abstract void setPaymentMethod(@Nullable PaymentMethodEntity paymentMethod);

  @Nullable
  public PaymentMethodEntity getPaymentMethod() {
    return mPaymentMethod;
  }
}
