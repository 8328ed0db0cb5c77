/*
 * Declares the abstract binding for the personal statistics layout: it holds final references to
 * twelve views and the @Bindable PersonalStatsWrapper in mStats, and leaves setStats to a subclass
 * that writes the views. The static inflate and bind methods are the entry points. Each overload
 * without a component passes DataBindingUtil's default component to the deprecated overload, which
 * inflates or binds R.layout.item_personal_statistics and casts the result to this type.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.dalrevik.domain.models.promo.wrappers.PersonalStatsWrapper;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemPersonalStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout balanceContainer;

  @NonNull
  public final ImageView balanceIcon;

  @NonNull
  public final MaterialTextView balanceTitle;

  @NonNull
  public final MaterialTextView currentBalance;

  @NonNull
  public final MaterialTextView currentProfitForToday;

  @NonNull
  public final MaterialTextView forTodayTitle;

  @NonNull
  public final ImageView increase;

  @NonNull
  public final MaterialCardView invitePassenger;

  @NonNull
  public final LinearLayout payContainer;

  @NonNull
  public final MaterialCardView profileStatsContainer;

  @NonNull
  public final MaterialCardView yourCode;

  /**
   * Protected so the subclass's setStats can write it; getStats returns whatever was last stored,
   * null included.
   */
  @Bindable
  protected PersonalStatsWrapper mStats;

  /**
   * Each view reference is stored as given, with no null check; the subclass passes them from its
   * bindings array, and _localFieldCount is the number of observable fields it watches.
   */
  protected ItemPersonalStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, ConstraintLayout balanceContainer, ImageView balanceIcon,
      MaterialTextView balanceTitle, MaterialTextView currentBalance,
      MaterialTextView currentProfitForToday, MaterialTextView forTodayTitle, ImageView increase,
      MaterialCardView invitePassenger, LinearLayout payContainer,
      MaterialCardView profileStatsContainer, MaterialCardView yourCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.balanceContainer = balanceContainer;
    this.balanceIcon = balanceIcon;
    this.balanceTitle = balanceTitle;
    this.currentBalance = currentBalance;
    this.currentProfitForToday = currentProfitForToday;
    this.forTodayTitle = forTodayTitle;
    this.increase = increase;
    this.invitePassenger = invitePassenger;
    this.payContainer = payContainer;
    this.profileStatsContainer = profileStatsContainer;
    this.yourCode = yourCode;
  }

  /**
   * ItemPersonalStatisticsBindingImpl implements this by storing the value, setting a dirty bit,
   * notifying property 32 and requesting a rebind.
   */
  public abstract void setStats(@Nullable PersonalStatsWrapper stats);

  @Nullable
  public PersonalStatsWrapper getStats() {
    return mStats;
  }

  @NonNull
  public static ItemPersonalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, the inflated view takes layout parameters from it and is added to it
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalStatisticsBinding>inflateInternal(inflater, R.layout.item_personal_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated unattached and without parent layout
    // parameters; the caller must add it.
    return ViewDataBinding.<ItemPersonalStatisticsBinding>inflateInternal(inflater, R.layout.item_personal_statistics, null, false, component);
  }

  public static ItemPersonalStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the returned
    // ViewDataBinding is then cast to this type.
    return (ItemPersonalStatisticsBinding)bind(component, view, R.layout.item_personal_statistics);
  }
}
