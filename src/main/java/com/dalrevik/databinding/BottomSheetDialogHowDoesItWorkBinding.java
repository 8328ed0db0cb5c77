/*
 * Declares the binding type for the how-does-it-work bottom sheet, whose only exposed view is
 * okButton. Static factories either inflate bottom_sheet_dialog_how_does_it_work or wrap a view
 * that already exists. The overloads without a component argument fill in DataBindingUtil's
 * default component and forward to the deprecated overloads, which call into ViewDataBinding.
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

public abstract class BottomSheetDialogHowDoesItWorkBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton okButton;

  /**
   * Receives the button already found by a subclass, along with the number of observable fields
   * that subclass tracks.
   */
  protected BottomSheetDialogHowDoesItWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okButton = okButton;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the view
   * itself.
   */
  @NonNull
  public static BottomSheetDialogHowDoesItWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogHowDoesItWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogHowDoesItWorkBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_how_does_it_work, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogHowDoesItWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogHowDoesItWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the inflated view detached.
    return ViewDataBinding.<BottomSheetDialogHowDoesItWorkBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_how_does_it_work, null, false, component);
  }

  /**
   * Wraps a view already inflated from bottom_sheet_dialog_how_does_it_work instead of inflating a
   * new one.
   */
  public static BottomSheetDialogHowDoesItWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDialogHowDoesItWorkBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetDialogHowDoesItWorkBinding)bind(component, view, R.layout.bottom_sheet_dialog_how_does_it_work);
  }
}
