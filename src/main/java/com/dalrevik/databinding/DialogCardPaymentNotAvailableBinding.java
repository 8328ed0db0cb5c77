/*
 * Declares typed handles to the title, description, icon and button of the layout
 * R.layout.dialog_card_payment_not_available. The inflate overloads build the view tree, and bind
 * wraps a tree already inflated from that layout. In both cases the library returns the concrete
 * subclass, which finds the four views and passes them to the protected constructor. The class has
 * no bindable variable, so callers fill the texts and attach a click listener to furtherBtn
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

public abstract class DialogCardPaymentNotAvailableBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView description;

  /**
   * Button view. Any click handling must be attached by the caller, since the binding sets no
   * listener.
   */
  @NonNull
  public final MaterialButton furtherBtn;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final MaterialTextView title;

  /**
   * Parameters are in alphabetical order of field name. The subclass maps them from slots 3, 4, 1
   * and 2.
   */
  protected DialogCardPaymentNotAvailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView description, MaterialButton furtherBtn,
      ImageView infoIcon, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.furtherBtn = furtherBtn;
    this.infoIcon = infoIcon;
    this.title = title;
  }

  public static DialogCardPaymentNotAvailableBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCardPaymentNotAvailableBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // When attachToRoot is true, the inflated root is added to root. When root is null, its XML
    // layout params are not resolved against a parent.
    return ViewDataBinding.<DialogCardPaymentNotAvailableBinding>inflateInternal(inflater, R.layout.dialog_card_payment_not_available, root, attachToRoot, component);
  }

  public static DialogCardPaymentNotAvailableBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCardPaymentNotAvailableBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates detached and with no parent. This suits handing the root view to a dialog.
    return ViewDataBinding.<DialogCardPaymentNotAvailableBinding>inflateInternal(inflater, R.layout.dialog_card_payment_not_available, null, false, component);
  }

  public static DialogCardPaymentNotAvailableBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCardPaymentNotAvailableBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The binding is resolved by this layout id, so view is expected to be the root of a tree
    // inflated from this layout.
    return (DialogCardPaymentNotAvailableBinding)bind(component, view, R.layout.dialog_card_payment_not_available);
  }
}
