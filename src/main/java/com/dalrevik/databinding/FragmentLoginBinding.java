/*
 * Holds typed references to the four views with ids in the login layout, plus static factories
 * that inflate R.layout.fragment_login or wrap an existing view from it. The binding declares no
 * bindable variables, so no data flows into the views through this class. Code holding the binding
 * reads phoneNumber and attaches handlers to enter directly.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton enter;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final TextView title;

  /**
   * Arguments are positional. The subclass passes enter, phoneNumber, phoneNumberTv and title from
   * slots 4, 3, 2 and 1, in that order.
   */
  protected FragmentLoginBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialButton enter, @NonNull EditText phoneNumber,
      @NonNull TextView phoneNumberTv, @NonNull TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enter = enter;
    this.phoneNumber = phoneNumber;
    this.phoneNumberTv = phoneNumberTv;
    this.title = title;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view tree.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a fragment_login layout for the lookup by layout id to succeed.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind result to this type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
