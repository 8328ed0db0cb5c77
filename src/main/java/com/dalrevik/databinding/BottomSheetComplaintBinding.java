package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevik.R;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetComplaintBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView complaintRecycler;

  @NonNull
  public final MaterialButton furtherBtn;

  protected BottomSheetComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView complaintRecycler, MaterialButton furtherBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintRecycler = complaintRecycler;
    this.furtherBtn = furtherBtn;
  }

  @NonNull
  public static BottomSheetComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_complaint, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetComplaintBinding>inflateInternal(inflater, R.layout.bottom_sheet_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_complaint, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetComplaintBinding>inflateInternal(inflater, R.layout.bottom_sheet_complaint, null, false, component);
  }

  public static BottomSheetComplaintBinding bind(@NonNull View view) {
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
  public static BottomSheetComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetComplaintBinding)bind(component, view, R.layout.bottom_sheet_complaint);
  }
}
