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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BottomSheetDialogEntranceBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText entranceInputEditText;

  @NonNull
  public final TextInputLayout entranceTextField;

  @NonNull
  public final MaterialButton okButton;

  protected BottomSheetDialogEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText entranceInputEditText, TextInputLayout entranceTextField, MaterialButton okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entranceInputEditText = entranceInputEditText;
    this.entranceTextField = entranceTextField;
    this.okButton = okButton;
  }

  @NonNull
  public static BottomSheetDialogEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog_entrance, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetDialogEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogEntranceBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog_entrance, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetDialogEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogEntranceBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_entrance, null, false, component);
  }

  public static BottomSheetDialogEntranceBinding bind(@NonNull View view) {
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
  public static BottomSheetDialogEntranceBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetDialogEntranceBinding)bind(component, view, R.layout.bottom_sheet_dialog_entrance);
  }
}
