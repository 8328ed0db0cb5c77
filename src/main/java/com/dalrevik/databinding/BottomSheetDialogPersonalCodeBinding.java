/*
 * Declares the typed handle for the bottom_sheet_dialog_personal_code layout, exposing its
 * okButton as a non-null MaterialButton field. The inflate overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to inflateInternal; bind wraps a view that is already inflated. A subclass maps the
 * views and hands the button to the protected constructor.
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
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetDialogPersonalCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton okButton;

  protected BottomSheetDialogPersonalCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
  }

  @NonNull
  public static BottomSheetDialogPersonalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogPersonalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through the given inflater and returns the binding
    // created for it, typed by the explicit generic argument.
    return ViewDataBinding.<BottomSheetDialogPersonalCodeBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_personal_code, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogPersonalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogPersonalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogPersonalCodeBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_personal_code, null, false, component);
  }

  public static BottomSheetDialogPersonalCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogPersonalCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library lookup returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (BottomSheetDialogPersonalCodeBinding)bind(component, view, R.layout.bottom_sheet_dialog_personal_code);
  }
}
