/*
 * Holds non-null handles to the nine views of the fragment_phone_confirmation layout, among them
 * four EditText boxes and a timer text, and the static factories that produce the binding. The
 * short overloads forward with DataBindingUtil.getDefaultComponent() to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or bind with R.layout.fragment_phone_confirmation. No
 * variable is declared, so callers drive the views directly.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;

public abstract class FragmentPhoneConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authIcon;

  @NonNull
  public final TextView enterCodeTv;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView recall;

  /**
   * Four separate EditText views, textCode1 to textCode4, rather than one; anything that reads the
   * whole entry has to join their texts in this order.
   */
  @NonNull
  public final EditText textCode1;

  @NonNull
  public final EditText textCode2;

  @NonNull
  public final EditText textCode3;

  @NonNull
  public final EditText textCode4;

  @NonNull
  public final TextView textTimer;

  /**
   * Parameters are in alphabetical order. EditText extends TextView, so an EditText argument
   * placed in one of the TextView slots (enterCodeTv, hint, recall, textTimer) still compiles.
   */
  protected FragmentPhoneConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView authIcon, TextView enterCodeTv, TextView hint, TextView recall, EditText textCode1, EditText textCode2, EditText textCode3, EditText textCode4, TextView textTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authIcon = authIcon;
    this.enterCodeTv = enterCodeTv;
    this.hint = hint;
    this.recall = recall;
    this.textCode1 = textCode1;
    this.textCode2 = textCode2;
    this.textCode3 = textCode3;
    this.textCode4 = textCode4;
    this.textTimer = textTimer;
  }

  @NonNull
  public static FragmentPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentPhoneConfirmationBinding>inflateInternal(inflater, R.layout.fragment_phone_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is detached; the caller must add it to a container.
    return ViewDataBinding.<FragmentPhoneConfirmationBinding>inflateInternal(inflater, R.layout.fragment_phone_confirmation, null, false, component);
  }

  public static FragmentPhoneConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from fragment_phone_confirmation; the cast narrows the base
    // ViewDataBinding result.
    return (FragmentPhoneConfirmationBinding)bind(component, view, R.layout.fragment_phone_confirmation);
  }
}
