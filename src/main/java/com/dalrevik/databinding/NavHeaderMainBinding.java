/*
 * Exposes the navigation drawer header's views and its one bindable input, a profile entity.
 * Instances come from the inflate and bind factories, which all resolve to the nav_header_main
 * layout through the data binding library. Callers then pass a profile to setProfileEntity; its
 * implementation in NavHeaderMainBindingImpl stores the profile in mProfileEntity and schedules a
 * rebind that fills the name, phone and avatar views. getProfileEntity reads back that same field.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.dalrevik.domain.apimodels.profile.ProfileEntity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class NavHeaderMainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView avatarCard;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final ImageButton menuBtn;

  @NonNull
  public final View nameDivider;

  @NonNull
  public final LinearLayout paymentMethodLayout;

  @NonNull
  public final ConstraintLayout paymentMethodMainLayout;

  @NonNull
  public final MaterialTextView paymentType;

  @NonNull
  public final MaterialTextView paymentTypeTitle;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhoneNum;

  /**
   * Holds the last value given to setProfileEntity. It is null until a profile is set and may stay
   * null; in that case the avatar and name are bound with null and the phone with an empty string.
   */
  @Bindable
  protected ProfileEntity mProfileEntity;

  /**
   * Receives views that the subclass has already located in the inflated layout. The parameter
   * order must match the slots the subclass reads from its bindings array, or a view lands in the
   * wrong field or fails its cast.
   */
  protected NavHeaderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView avatarCard, ImageView avatarImage, ImageView cardIcon, ImageButton menuBtn,
      View nameDivider, LinearLayout paymentMethodLayout,
      ConstraintLayout paymentMethodMainLayout, MaterialTextView paymentType,
      MaterialTextView paymentTypeTitle, TextView userName, TextView userPhoneNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarCard = avatarCard;
    this.avatarImage = avatarImage;
    this.cardIcon = cardIcon;
    this.menuBtn = menuBtn;
    this.nameDivider = nameDivider;
    this.paymentMethodLayout = paymentMethodLayout;
    this.paymentMethodMainLayout = paymentMethodMainLayout;
    this.paymentType = paymentType;
    this.paymentTypeTitle = paymentTypeTitle;
    this.userName = userName;
    this.userPhoneNum = userPhoneNum;
  }

  /**
   * Implementations must store the value and raise the dirty bit; assigning mProfileEntity
   * directly skips that, and the views would keep showing the old profile.
   */
  public abstract void setProfileEntity(@Nullable ProfileEntity profileEntity);

  @Nullable
  public ProfileEntity getProfileEntity() {
    return mProfileEntity;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the header is not added to
    // it.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the header comes back detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<NavHeaderMainBinding>inflateInternal(inflater, R.layout.nav_header_main, null, false, component);
  }

  public static NavHeaderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavHeaderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding type registered for the nav_header_main
    // layout.
    return (NavHeaderMainBinding)bind(component, view, R.layout.nav_header_main);
  }
}
