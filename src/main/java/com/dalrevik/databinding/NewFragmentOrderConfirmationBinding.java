/*
 * Gives the order confirmation screen typed access to its views and to four included sub-layouts
 * through their own bindings. It also holds four bindable inputs: the order, whether to show a
 * comment, whether to show chips, and whether the top buttons are visible. Each input lives in a
 * protected field that a plain getter reads and an abstract setter writes. The inflate and bind
 * factories all resolve to the new_fragment_order_confirmation layout through the data binding
 * library, and the overloads without a component supply the default component.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.dalrevik.domain.models.OrderEntity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class NewFragmentOrderConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomSheetCard;

  /**
   * Included layouts are exposed as binding objects rather than views, so their own views and
   * variables are reached through them; the same holds for orderBottomSheet, selectChairs and
   * staticSticker.
   */
  @NonNull
  public final LayoutCashbackCoinsBinding cashback;

  @NonNull
  public final MaterialButton chooseChairBtn;

  @NonNull
  public final CoordinatorLayout coordinatorCont;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final MaterialCardView footerLayout;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final MaterialCardView newNotificationsCard;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final MaterialCardView notificationCard;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final MaterialTextView notificationsCount;

  @NonNull
  public final CardView optionsCardBtn;

  @NonNull
  public final ImageView optionsIv;

  @NonNull
  public final OrderBottomSheetBinding orderBottomSheet;

  @NonNull
  public final ImageView payment;

  @NonNull
  public final CardView paymentCardBtn;

  @NonNull
  public final BottomSheetChairsSelectingBinding selectChairs;

  @NonNull
  public final ItemStaticStickerBinding staticSticker;

  /**
   * Primitive, so it reads false until a value is set.
   */
  @Bindable
  protected boolean mAreTopButtonsVisible;

  /**
   * Boxed, unlike the other two flags, so it is null when never set or when set to null; callers
   * that unbox the getter's result must handle that case.
   */
  @Bindable
  protected Boolean mIsShowComment;

  /**
   * Null until an order is supplied through setOrder.
   */
  @Bindable
  protected OrderEntity mOrder;

  @Bindable
  protected boolean mShouldShowChips;

  /**
   * Views and included bindings arrive in a fixed order, and the concrete subclass must pass them
   * in that same order.
   */
  protected NewFragmentOrderConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bottomSheetCard, LayoutCashbackCoinsBinding cashback,
      MaterialButton chooseChairBtn, CoordinatorLayout coordinatorCont,
      ConstraintLayout footerContainer, MaterialCardView footerLayout,
      ConstraintLayout layoutRoot, ProgressBar loader, MaterialCardView newNotificationsCard,
      MaterialButton nextBtn, MaterialCardView notificationCard, ImageView notificationImage,
      MaterialTextView notificationsCount, CardView optionsCardBtn, ImageView optionsIv,
      OrderBottomSheetBinding orderBottomSheet, ImageView payment, CardView paymentCardBtn,
      BottomSheetChairsSelectingBinding selectChairs, ItemStaticStickerBinding staticSticker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetCard = bottomSheetCard;
    this.cashback = cashback;
    this.chooseChairBtn = chooseChairBtn;
    this.coordinatorCont = coordinatorCont;
    this.footerContainer = footerContainer;
    this.footerLayout = footerLayout;
    this.layoutRoot = layoutRoot;
    this.loader = loader;
    this.newNotificationsCard = newNotificationsCard;
    this.nextBtn = nextBtn;
    this.notificationCard = notificationCard;
    this.notificationImage = notificationImage;
    this.notificationsCount = notificationsCount;
    this.optionsCardBtn = optionsCardBtn;
    this.optionsIv = optionsIv;
    this.orderBottomSheet = orderBottomSheet;
    this.payment = payment;
    this.paymentCardBtn = paymentCardBtn;
    this.selectChairs = selectChairs;
    this.staticSticker = staticSticker;
  }

  /**
   * Declared without a body, so storing the value and any rebinding are left to the concrete
   * subclass.
   */
  public abstract void setIsShowComment(@Nullable Boolean isShowComment);

  /**
   * Returns the stored value as it is, including null.
   */
  @Nullable
  public Boolean getIsShowComment() {
    return mIsShowComment;
  }

  public abstract void setOrder(@Nullable OrderEntity order);

  /**
   * Returns null until setOrder has been given an order.
   */
  @Nullable
  public OrderEntity getOrder() {
    return mOrder;
  }

  public abstract void setShouldShowChips(boolean shouldShowChips);

  /**
   * Returns false before any call to setShouldShowChips.
   */
  public boolean getShouldShowChips() {
    return mShouldShowChips;
  }

  public abstract void setAreTopButtonsVisible(boolean areTopButtonsVisible);

  /**
   * Returns false before any call to setAreTopButtonsVisible.
   */
  public boolean getAreTopButtonsVisible() {
    return mAreTopButtonsVisible;
  }

  @NonNull
  public static NewFragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the screen is not added to
    // it.
    return ViewDataBinding.<NewFragmentOrderConfirmationBinding>inflateInternal(inflater, R.layout.new_fragment_order_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static NewFragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout comes back detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<NewFragmentOrderConfirmationBinding>inflateInternal(inflater, R.layout.new_fragment_order_confirmation, null, false, component);
  }

  public static NewFragmentOrderConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFragmentOrderConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding type registered for this layout
    // resource.
    return (NewFragmentOrderConfirmationBinding)bind(component, view, R.layout.new_fragment_order_confirmation);
  }
}
