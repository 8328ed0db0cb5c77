/*
 * Gives typed access to the views of the fragment_referrals_list layout and to three bindable
 * values: the bottom rating info flag, the referred amount and the user's place. The static
 * inflate and bind methods pass the layout id and the default binding component to
 * ViewDataBinding. The object they return is the concrete subclass. The setters are abstract so
 * that subclass can store each value, mark it dirty and schedule a rebind. The getters return
 * whatever value was stored last.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevik.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentReferralsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dots;

  @NonNull
  public final ConstraintLayout iconHolder;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final MaterialTextView listTitle;

  @NonNull
  public final MaterialTextView referralDescription;

  @NonNull
  public final MaterialTextView referralPhoneNumber;

  @NonNull
  public final RecyclerView referralsList;

  @NonNull
  public final ProgressBar referralsLoader;

  @NonNull
  public final MaterialTextView yourPlace;

  /**
   * Last value given to setShowBottomRatingInfo. It may be null, and the bindings then treat it as
   * false.
   */
  @Bindable
  protected Boolean mShowBottomRatingInfo;

  @Bindable
  protected String mMyReferredAmount;

  /**
   * Kept boxed so it can be null. A null place is unboxed to 0 when the text is bound.
   */
  @Bindable
  protected Integer mMyPlace;

  /**
   * The view arguments come already cast from the slot array the subclass builds. Each field is
   * assigned once here and keeps that view for the life of the binding.
   */
  protected FragmentReferralsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dots, ConstraintLayout iconHolder, LinearLayout infoContainer,
      MaterialTextView listTitle, MaterialTextView referralDescription,
      MaterialTextView referralPhoneNumber, RecyclerView referralsList,
      ProgressBar referralsLoader, MaterialTextView yourPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dots = dots;
    this.iconHolder = iconHolder;
    this.infoContainer = infoContainer;
    this.listTitle = listTitle;
    this.referralDescription = referralDescription;
    this.referralPhoneNumber = referralPhoneNumber;
    this.referralsList = referralsList;
    this.referralsLoader = referralsLoader;
    this.yourPlace = yourPlace;
  }

  /**
   * An implementation has to store the value and flag it dirty, or the next binding pass will not
   * touch the views that depend on it.
   */
  public abstract void setShowBottomRatingInfo(@Nullable Boolean showBottomRatingInfo);

  @Nullable
  public Boolean getShowBottomRatingInfo() {
    return mShowBottomRatingInfo;
  }

  public abstract void setMyReferredAmount(@Nullable String myReferredAmount);

  @Nullable
  public String getMyReferredAmount() {
    return mMyReferredAmount;
  }

  public abstract void setMyPlace(@Nullable Integer myPlace);

  @Nullable
  public Integer getMyPlace() {
    return mMyPlace;
  }

  /**
   * With attachToRoot false, root only supplies layout params to the inflated view.
   */
  @NonNull
  public static FragmentReferralsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferralsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_referrals_list and returns the binding tied to its root
    // view.
    return ViewDataBinding.<FragmentReferralsListBinding>inflateInternal(inflater, R.layout.fragment_referrals_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReferralsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReferralsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the new view is neither attached nor given
    // parent layout params.
    return ViewDataBinding.<FragmentReferralsListBinding>inflateInternal(inflater, R.layout.fragment_referrals_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentReferralsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReferralsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up a binding for the layout id. The cast relies on the view having come
    // from fragment_referrals_list.
    return (FragmentReferralsListBinding)bind(component, view, R.layout.fragment_referrals_list);
  }
}
