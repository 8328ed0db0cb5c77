/*
 * Gives typed access to the views of the fragment_share_coins layout and to two bindable values:
 * an animation visibility flag and the available coins text. The static inflate and bind methods
 * pass the layout id and the default binding component to ViewDataBinding and return the concrete
 * subclass. The abstract setters leave it to that subclass to store each value, flag it dirty and
 * request a rebind. The getters return whatever value was stored last.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalrevik.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentShareCoinsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton arrowBack;

  @NonNull
  public final TextView availableAmountTitle;

  @NonNull
  public final TextView availableAmountValue;

  @NonNull
  public final MaterialButton buttonShare;

  @NonNull
  public final TextInputLayout coinsContainer;

  @NonNull
  public final TextInputEditText coinsEditText;

  @NonNull
  public final TextView coinsSumTv;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextInputLayout phoneNumberContainer;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextView phoneNumberTitle;

  /**
   * Last value given to setIsAnimationVisible. A null value is treated as false when the views are
   * bound.
   */
  @Bindable
  protected Boolean mIsAnimationVisible;

  /**
   * Text for the available amount. The concrete binding shows it with a leading space.
   */
  @Bindable
  protected String mAvailableCoins;

  /**
   * Each view argument comes already cast from the subclass's slot array and stays fixed for the
   * life of the binding.
   */
  protected FragmentShareCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageButton arrowBack, TextView availableAmountTitle,
      TextView availableAmountValue, MaterialButton buttonShare, TextInputLayout coinsContainer,
      TextInputEditText coinsEditText, TextView coinsSumTv, LottieAnimationView lottie,
      TextInputLayout phoneNumberContainer, TextInputEditText phoneNumberEditText,
      TextView phoneNumberTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.arrowBack = arrowBack;
    this.availableAmountTitle = availableAmountTitle;
    this.availableAmountValue = availableAmountValue;
    this.buttonShare = buttonShare;
    this.coinsContainer = coinsContainer;
    this.coinsEditText = coinsEditText;
    this.coinsSumTv = coinsSumTv;
    this.lottie = lottie;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberEditText = phoneNumberEditText;
    this.phoneNumberTitle = phoneNumberTitle;
  }

  /**
   * An implementation has to store the value and mark it dirty so the next pass switches the views
   * between the animation and the form.
   */
  public abstract void setIsAnimationVisible(@Nullable Boolean isAnimationVisible);

  @Nullable
  public Boolean getIsAnimationVisible() {
    return mIsAnimationVisible;
  }

  /**
   * Same contract as the other setter: store the value, flag it, and request a rebind.
   */
  public abstract void setAvailableCoins(@Nullable String availableCoins);

  @Nullable
  public String getAvailableCoins() {
    return mAvailableCoins;
  }

  @NonNull
  public static FragmentShareCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_share_coins and returns the binding tied to its root.
    return ViewDataBinding.<FragmentShareCoinsBinding>inflateInternal(inflater, R.layout.fragment_share_coins, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the view is not attached.
    return ViewDataBinding.<FragmentShareCoinsBinding>inflateInternal(inflater, R.layout.fragment_share_coins, null, false, component);
  }

  public static FragmentShareCoinsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from fragment_share_coins.
    return (FragmentShareCoinsBinding)bind(component, view, R.layout.fragment_share_coins);
  }
}
