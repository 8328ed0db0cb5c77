/*
 * Declares the view fields and bindable variables of the searching-driver layout, plus static
 * helpers that inflate or bind it. The constructor only stores the views it is given. The abstract
 * setters for the three variables are left to a subclass, which decides what each change redraws.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_order_searching_driver, and both bind overloads end in ViewDataBinding.bind
 * for the same layout; callers receive the result typed as this class.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalrevik.R;
import com.dalrevik.domain.models.OrderEntity;
import com.dalrevik.presentation.ui.order.searchingDriver.SearchingDriverState;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views are public final fields set once in the constructor. The three variables are protected and
 * exposed through getters and abstract setters.
 */
public abstract class FragmentOrderSearchingDriverBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cancelBtn;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final MaterialCardView cardAddresses;

  /**
   * This is the binding of the included cashback layout, not a plain view.
   */
  @NonNull
  public final LayoutCashbackCoinsBinding cashback;

  @NonNull
  public final ImageView driverImg;

  @NonNull
  public final MaterialCardView driverImgCard;

  @NonNull
  public final MaterialTextView driverName;

  @NonNull
  public final LinearProgressIndicator progressTime;

  @NonNull
  public final LottieAnimationView pulseView;

  @NonNull
  public final ShimmerFrameLayout rideTitleShimmerLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCardView shareBtn;

  @NonNull
  public final TextView shareTxt;

  @NonNull
  public final MaterialTextView subTitle;

  @NonNull
  public final TextView timerTxt;

  @NonNull
  public final TextView title;

  /**
   * Nullable Boolean: null is a possible value here, distinct from false.
   */
  @Bindable
  protected Boolean mIsDriverInfoVisible;

  @Bindable
  protected SearchingDriverState.DriverGotThisOrder mDriverModel;

  @Bindable
  protected OrderEntity mOrder;

  /**
   * _localFieldCount goes straight to the parent and sets how many observable fields the binding
   * tracks.
   */
  protected FragmentOrderSearchingDriverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cancelBtn, TextView cancelTxt,
      MaterialCardView cardAddresses, LayoutCashbackCoinsBinding cashback, ImageView driverImg,
      MaterialCardView driverImgCard, MaterialTextView driverName,
      LinearProgressIndicator progressTime, LottieAnimationView pulseView,
      ShimmerFrameLayout rideTitleShimmerLayout, ConstraintLayout rootLayout,
      MaterialCardView shareBtn, TextView shareTxt, MaterialTextView subTitle, TextView timerTxt,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.cancelTxt = cancelTxt;
    this.cardAddresses = cardAddresses;
    this.cashback = cashback;
    this.driverImg = driverImg;
    this.driverImgCard = driverImgCard;
    this.driverName = driverName;
    this.progressTime = progressTime;
    this.pulseView = pulseView;
    this.rideTitleShimmerLayout = rideTitleShimmerLayout;
    this.rootLayout = rootLayout;
    this.shareBtn = shareBtn;
    this.shareTxt = shareTxt;
    this.subTitle = subTitle;
    this.timerTxt = timerTxt;
    this.title = title;
  }

  /**
   * The abstract setters leave storing the value and scheduling a rebind to the subclass.
   */
  public abstract void setIsDriverInfoVisible(@Nullable Boolean IsDriverInfoVisible);

  /**
   * The getters return the fields exactly as last assigned.
   */
  @Nullable
  public Boolean getIsDriverInfoVisible() {
    return mIsDriverInfoVisible;
  }

  public abstract void setDriverModel(@Nullable SearchingDriverState.DriverGotThisOrder DriverModel);

  @Nullable
  public SearchingDriverState.DriverGotThisOrder getDriverModel() {
    return mDriverModel;
  }

  public abstract void setOrder(@Nullable OrderEntity Order);

  @Nullable
  public OrderEntity getOrder() {
    return mOrder;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, so adapters supplied that way
   * apply.
   */
  @NonNull
  public static FragmentOrderSearchingDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. When attachToRoot is true, the inflated view is added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentOrderSearchingDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderSearchingDriverBinding>inflateInternal(inflater, R.layout.fragment_order_searching_driver, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view.
   */
  @NonNull
  public static FragmentOrderSearchingDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderSearchingDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderSearchingDriverBinding>inflateInternal(inflater, R.layout.fragment_order_searching_driver, null, false, component);
  }

  /**
   * For a view already inflated from fragment_order_searching_driver; uses the default component.
   */
  public static FragmentOrderSearchingDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderSearchingDriverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOrderSearchingDriverBinding)bind(component, view, R.layout.fragment_order_searching_driver);
  }
}
