package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.dalrevik.domain.apimodels.payment.tips.Tip;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemDriverTipBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView tipCard;

  @NonNull
  public final MaterialTextView tipsTextView;

  @Bindable
  protected Tip mTip;

  protected ItemDriverTipBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView tipCard, MaterialTextView tipsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipCard = tipCard;
    this.tipsTextView = tipsTextView;
  }

  public abstract void setTip(@Nullable Tip Tip);

  @Nullable
  public Tip getTip() {
    return mTip;
  }

  @NonNull
  public static ItemDriverTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_driver_tip, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDriverTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDriverTipBinding>inflateInternal(inflater, R.layout.item_driver_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDriverTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_driver_tip, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDriverTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDriverTipBinding>inflateInternal(inflater, R.layout.item_driver_tip, null, false, component);
  }

  public static ItemDriverTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemDriverTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDriverTipBinding)bind(component, view, R.layout.item_driver_tip);
  }
}
