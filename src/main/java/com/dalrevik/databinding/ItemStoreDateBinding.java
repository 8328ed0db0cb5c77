/*
 * Wraps the item_store_date layout in a typed holder whose only exposed view is the
 * MaterialTextView dateText. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_store_date. The overloads without a
 * component argument pass DataBindingUtil's default component. A subclass finds the actual view
 * and passes it to the protected constructor.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrevik.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemStoreDateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView dateText;

  /**
   * The subclass supplies the root, the tracked-field count and the text view it has already
   * found, and this constructor only stores them.
   */
  protected ItemStoreDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
  }

  @NonNull
  public static ItemStoreDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreDateBinding>inflateInternal(inflater, R.layout.item_store_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view detached, with no parent layout parameters
    // applied, so the caller must add the root to a container itself.
    return ViewDataBinding.<ItemStoreDateBinding>inflateInternal(inflater, R.layout.item_store_date, null, false, component);
  }

  public static ItemStoreDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoreDateBinding)bind(component, view, R.layout.item_store_date);
  }
}
