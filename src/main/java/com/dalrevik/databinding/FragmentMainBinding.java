/*
 * Holds typed references to the main layout's views: a DrawerLayout with a NavigationView, a
 * FrameLayout host, a FragmentContainerView for a nested fragment, income and version text views,
 * and two buttons. The class declares no bindable variables, so code holding the binding fills and
 * wires these views itself. The static inflate methods resolve R.layout.fragment_main through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view from that layout. The forms
 * without a component argument use DataBindingUtil's default component.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.dalrevik.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton becomeDriverBtn;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout hostFrameLayout;

  @NonNull
  public final FragmentContainerView mapFrameLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final MaterialTextView userIncome;

  @NonNull
  public final TextView versionCode;

  @NonNull
  public final MaterialButton withdrawBtn;

  /**
   * Views arrive already located and are stored once in final fields, so a binding never points at
   * views from another inflation. Argument order must match the concrete subclass's slot casts.
   */
  protected FragmentMainBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialButton becomeDriverBtn,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout hostFrameLayout,
      @NonNull FragmentContainerView mapFrameLayout, @NonNull NavigationView navView,
      @NonNull MaterialTextView userIncome, @NonNull TextView versionCode,
      @NonNull MaterialButton withdrawBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.becomeDriverBtn = becomeDriverBtn;
    this.drawerLayout = drawerLayout;
    this.hostFrameLayout = hostFrameLayout;
    this.mapFrameLayout = mapFrameLayout;
    this.navView = navView;
    this.userIncome = userIncome;
    this.versionCode = versionCode;
    this.withdrawBtn = withdrawBtn;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree that the caller must add to a parent.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View view) {
    // Uses the default component. The view must come from fragment_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic bind result to this type.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
