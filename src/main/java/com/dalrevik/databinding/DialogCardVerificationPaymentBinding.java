/*
 * Declares typed handles to an icon, a text view and a button in the layout
 * R.layout.dialog_card_verification_payment. The inflate overloads build the view tree from that
 * layout, and bind wraps a tree already inflated from it. The data binding library supplies the
 * concrete subclass, which passes the three views to the protected constructor. No bindable
 * variable is declared, so callers set the message on text and a click listener on nextBtn
 * themselves.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogCardVerificationPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCheckedCard;

  /**
   * Button view. Any click action must be attached by the caller, since the binding sets none.
   */
  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final MaterialTextView text;

  /**
   * Stores the three views in parameter order: icon, button, then text.
   */
  protected DialogCardVerificationPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icCheckedCard, MaterialButton nextBtn,
      MaterialTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCheckedCard = icCheckedCard;
    this.nextBtn = nextBtn;
    this.text = text;
  }

  public static DialogCardVerificationPaymentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCardVerificationPaymentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // When attachToRoot is true, the inflated root is added to root. When root is null, its XML
    // layout params are not resolved against a parent.
    return ViewDataBinding.<DialogCardVerificationPaymentBinding>inflateInternal(inflater, R.layout.dialog_card_verification_payment, root, attachToRoot, component);
  }

  public static DialogCardVerificationPaymentBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCardVerificationPaymentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates detached and with no parent, leaving the caller to place the returned root, for
    // example as a dialog's content.
    return ViewDataBinding.<DialogCardVerificationPaymentBinding>inflateInternal(inflater, R.layout.dialog_card_verification_payment, null, false, component);
  }

  public static DialogCardVerificationPaymentBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCardVerificationPaymentBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The binding is resolved by this layout id, so view is expected to be the root of a tree
    // inflated from this layout.
    return (DialogCardVerificationPaymentBinding)bind(component, view, R.layout.dialog_card_verification_payment);
  }
}
