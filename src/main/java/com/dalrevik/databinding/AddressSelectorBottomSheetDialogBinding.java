/*
 * Binding type for the address selector bottom sheet layout. It exposes the included
 * places_complete_fragment as its own binding, plus the FrameLayout that holds it. The static
 * inflate and bind overloads all lead to ViewDataBinding.inflateInternal or bind with
 * R.layout.address_selector_bottom_sheet_dialog. When no component is given, they use
 * DataBindingUtil's default component.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;

public abstract class AddressSelectorBottomSheetDialogBinding extends ViewDataBinding {
  /**
   * Binding of the included places_complete_fragment layout. The concrete binding passes its
   * lifecycle owner, invalidation and rebinding down to this child.
   */
  @NonNull
  public final PlacesCompleteFragmentBinding addressSelectorBottomSheet;

  /**
   * The container view in which the included layout sits.
   */
  @NonNull
  public final FrameLayout addressSelectorBottomSheetContainer;

  /**
   * Both fields are final and set only here, so the child binding and container cannot be swapped
   * later.
   */
  protected AddressSelectorBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, PlacesCompleteFragmentBinding addressSelectorBottomSheet, FrameLayout addressSelectorBottomSheetContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressSelectorBottomSheet = addressSelectorBottomSheet;
    this.addressSelectorBottomSheetContainer = addressSelectorBottomSheetContainer;
  }

  @NonNull
  public static AddressSelectorBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Public entry point. The overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressSelectorBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal looks up the binding class for this layout id and returns it typed as this
    // class.
    return ViewDataBinding.<AddressSelectorBottomSheetDialogBinding>inflateInternal(inflater, R.layout.address_selector_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddressSelectorBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressSelectorBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<AddressSelectorBottomSheetDialogBinding>inflateInternal(inflater, R.layout.address_selector_bottom_sheet_dialog, null, false, component);
  }

  public static AddressSelectorBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressSelectorBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed explicitly, so the view must come from this layout.
    return (AddressSelectorBottomSheetDialogBinding)bind(component, view, R.layout.address_selector_bottom_sheet_dialog);
  }
}
