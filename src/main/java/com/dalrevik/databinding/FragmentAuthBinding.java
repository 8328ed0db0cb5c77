/*
 * Gives typed access to the fragment_auth layout, whose one exposed view is the container field
 * navFragment. The static factories either inflate that layout or attach to a view that is already
 * inflated. Each funnels into inflateInternal or the library bind with R.layout.fragment_auth. The
 * short overloads fill in DataBindingUtil's default component before delegating to the deprecated
 * ones.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dalrevik.R;

public abstract class FragmentAuthBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the implementation found for the nav_fragment id.
   */
  @NonNull
  public final FragmentContainerView navFragment;

  protected FragmentAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView navFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navFragment = navFragment;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new root is added to root; with false, root only supplies layout
    // params for it.
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout params on the layout's root element are not applied.
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, null, false, component);
  }

  public static FragmentAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast from the general binding the library returns for this layout id.
    return (FragmentAuthBinding)bind(component, view, R.layout.fragment_auth);
  }
}
