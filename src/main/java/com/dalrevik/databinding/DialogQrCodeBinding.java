/*
 * Gives typed, non-null access to five views of R.layout.dialog_qr_code: three MaterialTextViews
 * and two ImageViews, kept as final fields. Instances come from the static inflate overloads,
 * which build the view tree, or from bind, which wraps a root that is already inflated. The
 * overloads that lack a component argument pass DataBindingUtil's default component to the
 * deprecated variants, which call ViewDataBinding. No variables are declared, so the views receive
 * no bound values after creation.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView code;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final MaterialTextView downloadApp;

  @NonNull
  public final MaterialTextView enterCode;

  @NonNull
  public final ImageView qrCode;

  /**
   * Stores views the subclass has already located. _localFieldCount is handed to ViewDataBinding
   * and is 0 from the subclass, since no observable fields are tracked.
   */
  protected DialogQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView code, ImageView cross, MaterialTextView downloadApp,
      MaterialTextView enterCode, ImageView qrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.cross = cross;
    this.downloadApp = downloadApp;
    this.enterCode = enterCode;
    this.qrCode = qrCode;
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogQrCodeBinding>inflateInternal(inflater, R.layout.dialog_qr_code, parent, attachToParent, component);
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the result is a detached tree that the
    // caller adds to a container itself.
    return ViewDataBinding.<DialogQrCodeBinding>inflateInternal(inflater, R.layout.dialog_qr_code, null, false, component);
  }

  public static DialogQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed with the view so the lookup yields the binding for this layout; the
    // view should be its root.
    return (DialogQrCodeBinding)bind(component, view, R.layout.dialog_qr_code);
  }
}
