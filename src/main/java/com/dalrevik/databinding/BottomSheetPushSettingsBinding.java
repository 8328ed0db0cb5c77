/*
 * Declares typed handles to the eleven id-tagged views of the layout
 * R.layout.bottom_sheet_push_settings, plus static factories that create or attach the binding.
 * The inflate overloads build a new view tree from that layout, and bind wraps a tree already
 * inflated from it. In both cases the data binding library creates the concrete subclass, which
 * finds the views and passes them to the protected constructor. This class declares no bindable
 * variable, so callers read and change the views directly through the final fields, for example by
 * flipping a switch or showing the loader.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class BottomSheetPushSettingsBinding extends ViewDataBinding {
  /**
   * The icon, text, switch and container fields come in two matching sets: one for the
   * bonus-accrual row and one for the new-referral row.
   */
  @NonNull
  public final ImageView bonusAccrualIcon;

  @NonNull
  public final SwitchMaterial bonusAccrualSwitch;

  @NonNull
  public final TextView bonusAccrualText;

  @NonNull
  public final MaterialCardView divider;

  /**
   * A ProgressBar with its own id; whether it shows is left to whoever holds the binding.
   */
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageView newReferralPushIcon;

  @NonNull
  public final SwitchMaterial newReferralPushSwitch;

  @NonNull
  public final TextView newReferralText;

  @NonNull
  public final ConstraintLayout pushBonusAccrualContainer;

  @NonNull
  public final ConstraintLayout pushNewReferralContainer;

  /**
   * A LinearLayout separate from the layout root. The root is a ConstraintLayout that the subclass
   * keeps privately.
   */
  @NonNull
  public final LinearLayout pushSettingsRoot;

  /**
   * Parameters run in alphabetical order of field name, not layout order, so callers must match
   * views by position in this list.
   */
  protected BottomSheetPushSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bonusAccrualIcon, SwitchMaterial bonusAccrualSwitch,
      TextView bonusAccrualText, MaterialCardView divider, ProgressBar loader,
      ImageView newReferralPushIcon, SwitchMaterial newReferralPushSwitch, TextView newReferralText,
      ConstraintLayout pushBonusAccrualContainer, ConstraintLayout pushNewReferralContainer,
      LinearLayout pushSettingsRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusAccrualIcon = bonusAccrualIcon;
    this.bonusAccrualSwitch = bonusAccrualSwitch;
    this.bonusAccrualText = bonusAccrualText;
    this.divider = divider;
    this.loader = loader;
    this.newReferralPushIcon = newReferralPushIcon;
    this.newReferralPushSwitch = newReferralPushSwitch;
    this.newReferralText = newReferralText;
    this.pushBonusAccrualContainer = pushBonusAccrualContainer;
    this.pushNewReferralContainer = pushNewReferralContainer;
    this.pushSettingsRoot = pushSettingsRoot;
  }

  public static BottomSheetPushSettingsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPushSettingsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When root is null, the XML
    // layout params of the inflated root are not resolved against a parent.
    return ViewDataBinding.<BottomSheetPushSettingsBinding>inflateInternal(inflater, R.layout.bottom_sheet_push_settings, root, attachToRoot, component);
  }

  public static BottomSheetPushSettingsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPushSettingsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned root to a
    // container.
    return ViewDataBinding.<BottomSheetPushSettingsBinding>inflateInternal(inflater, R.layout.bottom_sheet_push_settings, null, false, component);
  }

  public static BottomSheetPushSettingsBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPushSettingsBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The library resolves the binding by this layout id, so view is expected to be the root of a
    // tree inflated from this layout.
    return (BottomSheetPushSettingsBinding)bind(component, view, R.layout.bottom_sheet_push_settings);
  }
}
