/*
 * Gives typed, non-null access to four views of R.layout.dialog_promo_is_a_privilege: one
 * MaterialButton, one ImageView and two MaterialTextViews, kept as final fields. An instance comes
 * from one of the static inflate overloads, which build the view tree from the layout, or from
 * bind, which wraps a tree that is already inflated. The overloads without a component argument
 * supply DataBindingUtil's default component and forward to the deprecated ones, which call into
 * ViewDataBinding. No variables are declared, so nothing is pushed into these views after
 * construction.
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

public abstract class DialogPromoIsAPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final ImageView privilegeImage;

  @NonNull
  public final MaterialTextView privilegeText;

  @NonNull
  public final MaterialTextView privilegeTitle;

  /**
   * Takes views the subclass has already found in the tree. _localFieldCount goes to
   * ViewDataBinding, and the subclass passes 0 because it watches no observable fields.
   */
  protected DialogPromoIsAPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton okBtn, ImageView privilegeImage, MaterialTextView privilegeText,
      MaterialTextView privilegeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okBtn = okBtn;
    this.privilegeImage = privilegeImage;
    this.privilegeText = privilegeText;
    this.privilegeTitle = privilegeTitle;
  }

  @NonNull
  public static DialogPromoIsAPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromoIsAPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogPromoIsAPrivilegeBinding>inflateInternal(inflater, R.layout.dialog_promo_is_a_privilege, parent, attachToParent, component);
  }

  @NonNull
  public static DialogPromoIsAPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPromoIsAPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller gets a detached tree and must
    // add it to a container itself.
    return ViewDataBinding.<DialogPromoIsAPrivilegeBinding>inflateInternal(inflater, R.layout.dialog_promo_is_a_privilege, null, false, component);
  }

  public static DialogPromoIsAPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromoIsAPrivilegeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this same layout, since this layout id is passed
    // along for the lookup.
    return (DialogPromoIsAPrivilegeBinding)bind(component, view, R.layout.dialog_promo_is_a_privilege);
  }
}
