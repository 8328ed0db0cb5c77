package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetDialogDifferentPricesInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final SeekBar decreasedPriceSeekbar;

  @NonNull
  public final SeekBar increasedPriceSeekbar;

  @NonNull
  public final SeekBar recommendedPriceSeekbar;

  @NonNull
  public final MaterialButton understandButton;

  protected BottomSheetDialogDifferentPricesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton cancelButton, SeekBar decreasedPriceSeekbar, SeekBar increasedPriceSeekbar, SeekBar recommendedPriceSeekbar, MaterialButton understandButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.decreasedPriceSeekbar = decreasedPriceSeekbar;
    this.increasedPriceSeekbar = increasedPriceSeekbar;
    this.recommendedPriceSeekbar = recommendedPriceSeekbar;
    this.understandButton = understandButton;
  }

  @NonNull
  public static BottomSheetDialogDifferentPricesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog_different_prices_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetDialogDifferentPricesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogDifferentPricesInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_different_prices_info, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogDifferentPricesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog_different_prices_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetDialogDifferentPricesInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogDifferentPricesInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_different_prices_info, null, false, component);
  }

  public static BottomSheetDialogDifferentPricesInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetDialogDifferentPricesInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetDialogDifferentPricesInfoBinding)bind(component, view, R.layout.bottom_sheet_dialog_different_prices_info);
  }
}
