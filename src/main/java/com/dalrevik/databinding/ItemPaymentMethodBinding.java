/*
 * Base class for the payment method row. It exposes the row's radio button, image, type layout and
 * two text views as public fields, and holds the PaymentMethodEntity that the layout binds. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the item_payment_method layout, using DataBindingUtil's default
 * component when none is given. Callers reach the views through this type, and a concrete subclass
 * implements setItem.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrevik.R;
import com.dalrevik.domain.entities.payment.PaymentMethodEntity;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton chooseMethodRadioButton;

  @NonNull
  public final ImageView paymentMethodImage;

  @NonNull
  public final LinearLayout paymentMethodTypeLayout;

  @NonNull
  public final MaterialTextView paymentTypeDescription;

  @NonNull
  public final MaterialTextView paymentTypeTitle;

  @Bindable
  protected PaymentMethodEntity mItem;

  protected ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton chooseMethodRadioButton,
      ImageView paymentMethodImage,
      LinearLayout paymentMethodTypeLayout,
      MaterialTextView paymentTypeDescription,
      MaterialTextView paymentTypeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseMethodRadioButton = chooseMethodRadioButton;
    this.paymentMethodImage = paymentMethodImage;
    this.paymentMethodTypeLayout = paymentMethodTypeLayout;
    this.paymentTypeDescription = paymentTypeDescription;
    this.paymentTypeTitle = paymentTypeTitle;
  }

  /**
   * Subclasses store the item and schedule a rebind, so the views change on the next binding pass
   * and not during this call.
   */
  public abstract void setItem(@Nullable PaymentMethodEntity item);

  @Nullable
  public PaymentMethodEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload using the process-wide default component that
    // DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is inflated detached, and no parent
    // layout params are applied to its root.
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, null, false, component);
  }

  public static ItemPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the item_payment_method layout id and casts the
    // result to this type.
    return (ItemPaymentMethodBinding)bind(component, view, R.layout.item_payment_method);
  }
}
