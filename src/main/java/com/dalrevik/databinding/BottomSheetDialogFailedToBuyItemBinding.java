/*
 * Declares the binding type for the failed-purchase bottom sheet, which exposes one button,
 * earnCoinsBtn. Static factories either inflate bottom_sheet_dialog_failed_to_buy_item or wrap a
 * view that already exists. Each overload without a component fills in DataBindingUtil's default
 * component and forwards to the deprecated overload, which does the work through ViewDataBinding.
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

public abstract class BottomSheetDialogFailedToBuyItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton earnCoinsBtn;

  /**
   * Receives the button already located by the subclass; the subclass shown passes 0 for
   * _localFieldCount.
   */
  protected BottomSheetDialogFailedToBuyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton earnCoinsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.earnCoinsBtn = earnCoinsBtn;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the view
   * itself.
   */
  @NonNull
  public static BottomSheetDialogFailedToBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogFailedToBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogFailedToBuyItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_failed_to_buy_item, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogFailedToBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogFailedToBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the inflated view detached.
    return ViewDataBinding.<BottomSheetDialogFailedToBuyItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_failed_to_buy_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from bottom_sheet_dialog_failed_to_buy_item instead of inflating
   * a new one.
   */
  public static BottomSheetDialogFailedToBuyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogFailedToBuyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetDialogFailedToBuyItemBinding)bind(component, view, R.layout.bottom_sheet_dialog_failed_to_buy_item);
  }
}
