/*
 * Abstract binding for the item_history_date layout, which exposes no child views and binds a
 * single String title. The inflate overloads delegate to inflateInternal with the layout id, and
 * the bind overloads attach to an existing view. Both use DataBindingUtil's default component when
 * none is given. A subclass implements setTitle to store the title and schedule a refresh.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;

public abstract class ItemHistoryDateBinding extends ViewDataBinding {
  /**
   * Only setTitle writes this field, so it stays null until a title is set; getTitle returns it
   * unchanged.
   */
  @Bindable
  protected String mTitle;

  /**
   * No view parameters are taken because the layout exposes no child by id; the subclass keeps the
   * root text view privately.
   */
  protected ItemHistoryDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryDateBinding>inflateInternal(inflater, R.layout.item_history_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemHistoryDateBinding>inflateInternal(inflater, R.layout.item_history_date, null, false, component);
  }

  @NonNull
  public static ItemHistoryDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_history_date layout.
    return (ItemHistoryDateBinding)bind(component, view, R.layout.item_history_date);
  }
}
