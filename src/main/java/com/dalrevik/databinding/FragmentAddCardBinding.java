/*
 * Holds the views of the add-card screen: a WebView, a back button, and an error area with its
 * message text and OK button. The inflate and bind overloads without a component fetch the default
 * one and forward to deprecated overloads. Those overloads inflate or wrap
 * R.layout.fragment_add_card through ViewDataBinding. There is no bound variable, so callers set
 * all state on these fields.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrevik.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentAddCardBinding extends ViewDataBinding {
  @NonNull
  public final WebView addCardWebView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final MaterialTextView error;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final MaterialButton okBtn;

  /**
   * The parameter order differs from the slot order in the subclass: addCardWebView is slot 2 and
   * back is slot 1, so each cast there must match its parameter, not its slot.
   */
  protected FragmentAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView addCardWebView,
      ImageButton back,
      MaterialTextView error,
      LinearLayout errorLayout,
      MaterialButton okBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardWebView = addCardWebView;
    this.back = back;
    this.error = error;
    this.errorLayout = errorLayout;
    this.okBtn = okBtn;
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false only borrows its layout params; with true the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_add_card instead of inflating a new one.
   */
  public static FragmentAddCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddCardBinding)bind(component, view, R.layout.fragment_add_card);
  }
}
