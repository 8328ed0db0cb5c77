/*
 * Holds the promo-code screen's input field and its container, the add and skip buttons, the back
 * arrow and the help text. It also holds a boolean, isFromLogin, that the subclass turns into view
 * visibility. The inflate and bind overloads without a component forward the default one to
 * deprecated overloads, which inflate or wrap R.layout.fragment_add_promo through ViewDataBinding.
 * Callers change the flag through setIsFromLogin so that the change is recorded and a rebind is
 * queued.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAddPromoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addPromoBtn;

  @NonNull
  public final TextInputEditText addPromoEditText;

  @NonNull
  public final TextInputLayout addPromoEditTextContainer;

  @NonNull
  public final ImageButton backArrow;

  @NonNull
  public final TextView howDoesItWork;

  @NonNull
  public final MaterialButton skipBtn;

  /**
   * False until it is set, and only the subclass setter writes it; executeBindings reads it to
   * choose which of backArrow and skipBtn is shown.
   */
  @Bindable
  protected boolean mIsFromLogin;

  /**
   * The parameter order does not follow the slot numbers: in the subclass addPromoBtn is slot 5
   * and skipBtn is slot 2.
   */
  protected FragmentAddPromoBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton addPromoBtn, TextInputEditText addPromoEditText, TextInputLayout addPromoEditTextContainer, ImageButton backArrow, TextView howDoesItWork, MaterialButton skipBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPromoBtn = addPromoBtn;
    this.addPromoEditText = addPromoEditText;
    this.addPromoEditTextContainer = addPromoEditTextContainer;
    this.backArrow = backArrow;
    this.howDoesItWork = howDoesItWork;
    this.skipBtn = skipBtn;
  }

  /**
   * The implementation stores the flag, marks it dirty and requests a rebind; visibility changes
   * only when that rebind runs.
   */
  public abstract void setIsFromLogin(boolean isFromLogin);

  /**
   * Returns the stored flag, not the current visibility of either button, which can lag behind
   * until the pending rebind runs.
   */
  public boolean getIsFromLogin() {
    return mIsFromLogin;
  }

  @NonNull
  public static FragmentAddPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPromoBinding>inflateInternal(inflater, R.layout.fragment_add_promo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPromoBinding>inflateInternal(inflater, R.layout.fragment_add_promo, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_promo; it does not inflate again.
   */
  public static FragmentAddPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPromoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddPromoBinding)bind(component, view, R.layout.fragment_add_promo);
  }
}
