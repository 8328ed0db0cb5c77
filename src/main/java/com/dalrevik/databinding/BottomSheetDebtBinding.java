package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevik.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class BottomSheetDebtBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView debtAmount;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final RecyclerView paymentMethodsRecycler;

  protected BottomSheetDebtBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView debtAmount, ProgressBar loader, MaterialButton payButton, RecyclerView paymentMethodsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debtAmount = debtAmount;
    this.loader = loader;
    this.payButton = payButton;
    this.paymentMethodsRecycler = paymentMethodsRecycler;
  }

  @NonNull
  public static BottomSheetDebtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_debt, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetDebtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDebtBinding>inflateInternal(inflater, R.layout.bottom_sheet_debt, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_debt, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetDebtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDebtBinding>inflateInternal(inflater, R.layout.bottom_sheet_debt, null, false, component);
  }

  public static BottomSheetDebtBinding bind(@NonNull View view) {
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
  public static BottomSheetDebtBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetDebtBinding)bind(component, view, R.layout.bottom_sheet_debt);
  }
}
