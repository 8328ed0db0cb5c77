/*
 * Holds the two views of the layout_cashback_coins layout, a card named notificationCard and a
 * text view named cashbackAmount, and offers factories that inflate that layout or attach to a
 * view already inflated from it. The binding has no variables, so it never writes into these views
 * itself; any content comes from the layout or from code using the fields. Overloads without a
 * component delegate with DataBindingUtil's default one.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutCashbackCoinsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView cashbackAmount;

  @NonNull
  public final MaterialCardView notificationCard;

  /**
   * The subclass passes the layout root as notificationCard, so that field and getRoot() refer to
   * the same view.
   */
  protected LayoutCashbackCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView cashbackAmount, MaterialCardView notificationCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashbackAmount = cashbackAmount;
    this.notificationCard = notificationCard;
  }

  @NonNull
  public static LayoutCashbackCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCashbackCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; otherwise it only takes root's layout
    // parameters.
    return ViewDataBinding.<LayoutCashbackCoinsBinding>inflateInternal(inflater, R.layout.layout_cashback_coins, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCashbackCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCashbackCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the card without parent layout parameters until it is added somewhere.
    return ViewDataBinding.<LayoutCashbackCoinsBinding>inflateInternal(inflater, R.layout.layout_cashback_coins, null, false, component);
  }

  public static LayoutCashbackCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCashbackCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on layout_cashback_coins mapping to this binding type.
    return (LayoutCashbackCoinsBinding)bind(component, view, R.layout.layout_cashback_coins);
  }
}
