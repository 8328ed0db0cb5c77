/*
 * Binding base for the fragment_support layout, exposing an AppBarLayout, two ImageButtons
 * (arrowBack and recallBtn), a send MaterialButton, a TextInputLayout and a TextInputEditText. The
 * fields are final and set once by the constructor, and the layout declares no variables.
 * Instances come from the inflate overloads, which route to ViewDataBinding.inflateInternal with
 * R.layout.fragment_support, or from bind on an inflated view. The variants without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrevik.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton arrowBack;

  @NonNull
  public final MaterialButton buttonSend;

  @NonNull
  public final ImageButton recallBtn;

  /**
   * supportContainer is the TextInputLayout; typed text is read from supportEditText, a separate
   * field.
   */
  @NonNull
  public final TextInputLayout supportContainer;

  @NonNull
  public final TextInputEditText supportEditText;

  /**
   * Parameters are positional: a subclass must pass the views in exactly this order, since each is
   * stored in the field of the same name.
   */
  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar,
      ImageButton arrowBack,
      MaterialButton buttonSend,
      ImageButton recallBtn,
      TextInputLayout supportContainer,
      TextInputEditText supportEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.arrowBack = arrowBack;
    this.buttonSend = buttonSend;
    this.recallBtn = recallBtn;
    this.supportContainer = supportContainer;
    this.supportEditText = supportEditText;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only shapes the layout
    // parameters.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentSupportBinding>inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind for fragment_support and casts the result.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
