/*
 * Exposes four non-null views of the fragment_personal_promo_code layout and the static factories
 * that produce the binding. The short overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_personal_promo_code. No variable is declared, so callers set text and
 * listeners on the views themselves.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrevik.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentPersonalPromoCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final ImageButton changePromoBtn;

  @NonNull
  public final EditText createPromoEditText;

  @NonNull
  public final MaterialTextView createYourPromoStateTextView;

  /**
   * Parameters follow alphabetical field order; back and changePromoBtn are both ImageButton, so a
   * subclass that swaps them still compiles and ends up with each button in the other's field.
   */
  protected FragmentPersonalPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back,
      ImageButton changePromoBtn,
      EditText createPromoEditText,
      MaterialTextView createYourPromoStateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.changePromoBtn = changePromoBtn;
    this.createPromoEditText = createPromoEditText;
    this.createYourPromoStateTextView = createYourPromoStateTextView;
  }

  @NonNull
  public static FragmentPersonalPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the returned view has no
    // parent.
    return ViewDataBinding.<FragmentPersonalPromoCodeBinding>inflateInternal(inflater, R.layout.fragment_personal_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, leaving the caller to attach the returned root view.
    return ViewDataBinding.<FragmentPersonalPromoCodeBinding>inflateInternal(inflater, R.layout.fragment_personal_promo_code, null, false, component);
  }

  public static FragmentPersonalPromoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from fragment_personal_promo_code; the cast narrows the base ViewDataBinding
    // result.
    return (FragmentPersonalPromoCodeBinding)bind(component, view, R.layout.fragment_personal_promo_code);
  }
}
