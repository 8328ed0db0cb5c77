/*
 * Declares the view handles and the one bindable value for the delete-card bottom sheet. It also
 * provides static factories that build a binding either by inflating
 * bottom_sheet_dialog_delete_card or by wrapping a view that already exists. Each factory without
 * a component argument fills in DataBindingUtil's default component and forwards to its deprecated
 * twin, which hands the layout resource to ViewDataBinding. A subclass supplies setPaymentMethod
 * and the logic that writes the value into the views.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetDialogDeleteCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView cancelTextView;

  @NonNull
  public final ImageView cardBigLogoImage;

  @NonNull
  public final MaterialTextView cardNumberText;

  @NonNull
  public final MaterialTextView deleteCardTextView;

  /**
   * Holds the payment method the sheet shows and may be null. Subclasses write it through
   * setPaymentMethod, and getPaymentMethod reads it back.
   */
  @Bindable
  protected PaymentMethodEntity mPaymentMethod;

  /**
   * Receives child views that the subclass has already located. _localFieldCount is the number of
   * observable fields the subclass tracks; the subclass shown here passes 0.
   */
  protected BottomSheetDialogDeleteCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView cancelTextView,
      ImageView cardBigLogoImage,
      MaterialTextView cardNumberText,
      MaterialTextView deleteCardTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTextView = cancelTextView;
    this.cardBigLogoImage = cardBigLogoImage;
    this.cardNumberText = cardNumberText;
    this.deleteCardTextView = deleteCardTextView;
  }

  /**
   * The subclass version stores the value, marks it dirty and schedules a rebind rather than
   * updating views at once.
   */
  public abstract void setPaymentMethod(@Nullable PaymentMethodEntity paymentMethod);

  @Nullable
  public PaymentMethodEntity getPaymentMethod() {
    return mPaymentMethod;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the view to
   * a parent itself.
   */
  @NonNull
  public static BottomSheetDialogDeleteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogDeleteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogDeleteCardBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_delete_card, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogDeleteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogDeleteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated view is returned detached.
    return ViewDataBinding.<BottomSheetDialogDeleteCardBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_delete_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from bottom_sheet_dialog_delete_card instead of inflating a new
   * one.
   */
  public static BottomSheetDialogDeleteCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogDeleteCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetDialogDeleteCardBinding)bind(component, view, R.layout.bottom_sheet_dialog_delete_card);
  }
}
