/*
 * Declares the abstract binding for R.layout.item_referral: fourteen final view references and
 * three @Bindable values, inTop, item and type. Each value has an abstract setter for a subclass
 * and a getter that returns the stored field. Callers create the binding through the static
 * inflate and bind methods. Overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which inflate or bind the layout and cast the result.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.dalrevik.utils.constants.ReferralItemType;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemReferralBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView degree;

  @NonNull
  public final MaterialCardView degreeOfReferral;

  @NonNull
  public final ConstraintLayout iconHolder;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ImageView medalIcon;

  @NonNull
  public final MaterialTextView placeText;

  @NonNull
  public final MaterialCardView profit;

  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final ImageView ratingIcon;

  @NonNull
  public final MaterialTextView referralDescription;

  @NonNull
  public final ImageView referralIcon;

  @NonNull
  public final MaterialTextView referralPhoneNumber;

  @NonNull
  public final MaterialTextView referralRating;

  @NonNull
  public final MaterialTextView sumOfReferral;

  /**
   * A boxed Boolean, so null is a third state beside true and false; getInTop returns it as
   * stored, and a caller that unboxes it must handle null.
   */
  @Bindable
  protected Boolean mInTop;

  /**
   * Protected so the subclass's setItem can write it; getItem only reads it and may return null.
   */
  @Bindable
  protected ReferredUser mItem;

  /**
   * Protected so the subclass's setType can write it; getType only reads it and may return null.
   */
  @Bindable
  protected ReferralItemType mType;

  /**
   * Views are stored in parameter order with no null checks; several parameters share a type, so a
   * subclass that swaps two of them would still compile but bind the wrong view.
   */
  protected ItemReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView degree, MaterialCardView degreeOfReferral, ConstraintLayout iconHolder,
      LinearLayout infoContainer, ImageView medalIcon, MaterialTextView placeText,
      MaterialCardView profit, FrameLayout progressBarLayout, ImageView ratingIcon,
      MaterialTextView referralDescription, ImageView referralIcon,
      MaterialTextView referralPhoneNumber, MaterialTextView referralRating,
      MaterialTextView sumOfReferral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.degree = degree;
    this.degreeOfReferral = degreeOfReferral;
    this.iconHolder = iconHolder;
    this.infoContainer = infoContainer;
    this.medalIcon = medalIcon;
    this.placeText = placeText;
    this.profit = profit;
    this.progressBarLayout = progressBarLayout;
    this.ratingIcon = ratingIcon;
    this.referralDescription = referralDescription;
    this.referralIcon = referralIcon;
    this.referralPhoneNumber = referralPhoneNumber;
    this.referralRating = referralRating;
    this.sumOfReferral = sumOfReferral;
  }

  /**
   * The three setters are separate abstract methods; how each one affects the views is left to the
   * subclass.
   */
  public abstract void setInTop(@Nullable Boolean inTop);

  @Nullable
  public Boolean getInTop() {
    return mInTop;
  }

  public abstract void setItem(@Nullable ReferredUser item);

  @Nullable
  public ReferredUser getItem() {
    return mItem;
  }

  public abstract void setType(@Nullable ReferralItemType type);

  @Nullable
  public ReferralItemType getType() {
    return mType;
  }

  @NonNull
  public static ItemReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, the view takes layout parameters from it and is added to it only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReferralBinding>inflateInternal(inflater, R.layout.item_referral, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, not attached: the caller must add the returned root view itself.
    return ViewDataBinding.<ItemReferralBinding>inflateInternal(inflater, R.layout.item_referral, null, false, component);
  }

  public static ItemReferralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReferralBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view and layout id to this type.
    return (ItemReferralBinding)bind(component, view, R.layout.item_referral);
  }
}
