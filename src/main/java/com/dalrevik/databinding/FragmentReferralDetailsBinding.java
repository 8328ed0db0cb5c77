/*
 * Exposes the views of the referral details layout and two bindable inputs. mInTop is a Boolean
 * that chooses between two wordings of the section titles. mItem is the ReferredUser whose photo,
 * phone number, counts and income are shown. The abstract setters let the concrete subclass store
 * a value, mark it dirty and schedule a rebind, and the getters only return what was stored.
 * Instances come from inflate, which creates a new tree from the layout, or from bind, which wraps
 * an existing one; overloads without a component use DataBindingUtil's default.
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
import com.dalrevik.domain.models.promo.referrals.ReferredUser;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentReferralDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView degree;

  @NonNull
  public final MaterialCardView degreeOfReferral;

  @NonNull
  public final ConstraintLayout iconHolder;

  @NonNull
  public final ConstraintLayout incomeStats;

  @NonNull
  public final MaterialTextView invited;

  @NonNull
  public final MaterialTextView invitedCount;

  @NonNull
  public final ImageView invitedIcon;

  @NonNull
  public final ImageView referralIcon;

  @NonNull
  public final MaterialTextView referralPhoneNumber;

  @NonNull
  public final MaterialTextView referralsProfitCounter;

  @NonNull
  public final ImageView referralsProfitIcon;

  @NonNull
  public final MaterialTextView referralsProfitTitle;

  @NonNull
  public final LinearLayout referralsStatsContainer;

  /**
   * Boxed so it can be null; the subclass's binding pass treats null the same as false.
   */
  @Bindable
  protected Boolean mInTop;

  /**
   * Null until setItem is called; with null the referral views receive null values and the degree
   * card is hidden.
   */
  @Bindable
  protected ReferredUser mItem;

  /**
   * Every view arrives already cast by the subclass; the final fields stay tied to the tree this
   * binding was built for.
   */
  protected FragmentReferralDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView degree, MaterialCardView degreeOfReferral,
      ConstraintLayout iconHolder, ConstraintLayout incomeStats, MaterialTextView invited,
      MaterialTextView invitedCount, ImageView invitedIcon, ImageView referralIcon,
      MaterialTextView referralPhoneNumber, MaterialTextView referralsProfitCounter,
      ImageView referralsProfitIcon, MaterialTextView referralsProfitTitle,
      LinearLayout referralsStatsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.degree = degree;
    this.degreeOfReferral = degreeOfReferral;
    this.iconHolder = iconHolder;
    this.incomeStats = incomeStats;
    this.invited = invited;
    this.invitedCount = invitedCount;
    this.invitedIcon = invitedIcon;
    this.referralIcon = referralIcon;
    this.referralPhoneNumber = referralPhoneNumber;
    this.referralsProfitCounter = referralsProfitCounter;
    this.referralsProfitIcon = referralsProfitIcon;
    this.referralsProfitTitle = referralsProfitTitle;
    this.referralsStatsContainer = referralsStatsContainer;
  }

  public abstract void setInTop(@Nullable Boolean InTop);

  @Nullable
  public Boolean getInTop() {
    return mInTop;
  }

  /**
   * A new item rebinds only the views that depend on the item and leaves the two titles unchanged.
   */
  public abstract void setItem(@Nullable ReferredUser Item);

  @Nullable
  public ReferredUser getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentReferralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_referral_details resource and returns the binding
    // registered for it.
    return ViewDataBinding.<FragmentReferralDetailsBinding>inflateInternal(inflater, R.layout.fragment_referral_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReferralDetailsBinding>inflateInternal(inflater, R.layout.fragment_referral_details, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentReferralDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferralDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReferralDetailsBinding)bind(component, view, R.layout.fragment_referral_details);
  }
}
