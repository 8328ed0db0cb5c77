/*
 * Abstract binding for the item_history_balance layout that exposes its arrow icon and two text
 * views and holds one Transaction.DataBean as the bindable model. The static inflate overloads all
 * end in inflateInternal with the same layout id. The bind overloads wrap a view that is already
 * inflated. Both fall back to DataBindingUtil's default component when none is passed. A subclass
 * must implement setModel so that storing a model also schedules the views for a refresh.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.dalrevik.domain.apimodels.payment.Transaction;

public abstract class ItemHistoryBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowCash;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView value;

  /**
   * Only setModel in a subclass writes this field, so getModel returns null until a model has been
   * bound.
   */
  @Bindable
  protected Transaction.DataBean mModel;

  protected ItemHistoryBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowCash, TextView comment, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowCash = arrowCash;
    this.comment = comment;
    this.value = value;
  }

  /**
   * Implementations store the model and request a rebind; the annotation allows null.
   */
  public abstract void setModel(@Nullable Transaction.DataBean model);

  @Nullable
  public Transaction.DataBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHistoryBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so a non-null root together with true adds the
    // inflated row to that parent.
    return ViewDataBinding.<ItemHistoryBalanceBinding>inflateInternal(inflater, R.layout.item_history_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ItemHistoryBalanceBinding>inflateInternal(inflater, R.layout.item_history_balance, null, false, component);
  }

  @NonNull
  public static ItemHistoryBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_history_balance layout, because the
    // layout id picks the binding class.
    return (ItemHistoryBalanceBinding)bind(component, view, R.layout.item_history_balance);
  }
}
