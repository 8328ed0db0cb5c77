/*
 * Gives typed access to the views of the order_drive_last_fragment layout and holds its two
 * bindable variables, an order and a taximeter. Each public final field keeps one view with an id,
 * or the nested binding of an included layout, and is set once by the constructor. A subclass
 * implements the setters that store a variable and schedule the view refresh; the getters here
 * only return what was last stored. The static inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated;
 * the forms without a component argument pass DataBindingUtil's default component.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.dalrevik.domain.models.OrderEntity;
import com.dalrevik.domain.models.order.TaximeterModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract because setOrder and setTaximeter, and the code that copies their values into views,
 * live in the subclass; callers work with this type.
 */
public abstract class OrderDriveLastFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  @NonNull
  public final ImageView cancellationFineArrow;

  @NonNull
  public final LinearLayout cancellationFineLayout;

  @NonNull
  public final ConstraintLayout cancellationFineTimerWrapper;

  @NonNull
  public final MaterialTextView cancellationTimer;

  @NonNull
  public final TextView carColorTxt;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final TextView carModelTxt;

  @NonNull
  public final TextView carNumberTxt;

  @NonNull
  public final ConstraintLayout cardRide;

  /**
   * Not a view but the binding object of an included layout; reach its inner views through it.
   */
  @NonNull
  public final LayoutCashbackCoinsBinding cashback;

  @NonNull
  public final ImageView chatTaximeterIv;

  @NonNull
  public final TextView cost;

  @NonNull
  public final CardView detailsBtn;

  @NonNull
  public final TextView detailsTxt;

  @NonNull
  public final TextView distance;

  @NonNull
  public final View divider;

  /**
   * Another included-layout binding, like cashback, staticSticker and store; the subclass treats
   * all four the same way.
   */
  @NonNull
  public final LayoutDriverInformationSurveyBinding driverInfoSurveyLayout;

  @NonNull
  public final TextView driverNameTxt;

  @NonNull
  public final CardView iAmGoingBtn;

  @NonNull
  public final ImageView iAmGoingIv;

  @NonNull
  public final TextView iAmGoingTxt;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final MaterialCardView isDriverFinishingCurrentOrder;

  @NonNull
  public final MaterialCardView mainRideCard;

  @NonNull
  public final MaterialCardView newNotificationsCard;

  @NonNull
  public final MaterialCardView notificationCard;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final MaterialTextView notificationsCount;

  @NonNull
  public final CardView openChat;

  @NonNull
  public final TextView openChatTxt;

  @NonNull
  public final CardView openPromoBtn;

  @NonNull
  public final ImageView optionsIv;

  @NonNull
  public final ConstraintLayout parentConstraint;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final CardView profileUserPhoto;

  @NonNull
  public final ItemStaticStickerBinding staticSticker;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final LayoutOpenStoreButtonBinding store;

  @NonNull
  public final ConstraintLayout taximeterLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final TextView unviewedMessagesCount;

  @NonNull
  public final CardView unviewedMessagesCounter;

  @NonNull
  public final View viewAnchor;

  @NonNull
  public final CardView zoomToRoute;

  @Bindable
  protected OrderEntity mOrder;

  /**
   * Same contract as mOrder: written only through setTaximeter, and it may be null.
   */
  @Bindable
  protected TaximeterModel mTaximeter;

  /**
   * _localFieldCount is the number of observed local fields the base class keeps track of. The
   * view arguments must arrive in exactly this order, because the subclass passes them by position
   * from its lookup array.
   */
  protected OrderDriveLastFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetLayout, ImageView cancellationFineArrow,
      LinearLayout cancellationFineLayout, ConstraintLayout cancellationFineTimerWrapper,
      MaterialTextView cancellationTimer, TextView carColorTxt, ImageView carImg,
      TextView carModelTxt, TextView carNumberTxt, ConstraintLayout cardRide,
      LayoutCashbackCoinsBinding cashback, ImageView chatTaximeterIv, TextView cost,
      CardView detailsBtn, TextView detailsTxt, TextView distance, View divider,
      LayoutDriverInformationSurveyBinding driverInfoSurveyLayout, TextView driverNameTxt,
      CardView iAmGoingBtn, ImageView iAmGoingIv, TextView iAmGoingTxt, LinearLayout infoLayout,
      MaterialCardView isDriverFinishingCurrentOrder, MaterialCardView mainRideCard,
      MaterialCardView newNotificationsCard, MaterialCardView notificationCard,
      ImageView notificationImage, MaterialTextView notificationsCount, CardView openChat,
      TextView openChatTxt, CardView openPromoBtn, ImageView optionsIv,
      ConstraintLayout parentConstraint, ImageView photoIv, LinearLayout priceLayout,
      CardView profileUserPhoto, ItemStaticStickerBinding staticSticker, TextView statusTxt,
      LayoutOpenStoreButtonBinding store, ConstraintLayout taximeterLayout, TextView time,
      TextView timeTxt, TextView unviewedMessagesCount, CardView unviewedMessagesCounter,
      View viewAnchor, CardView zoomToRoute) {
    // Java requires the base constructor to run first; only after it can the fields be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetLayout = bottomSheetLayout;
    this.cancellationFineArrow = cancellationFineArrow;
    this.cancellationFineLayout = cancellationFineLayout;
    this.cancellationFineTimerWrapper = cancellationFineTimerWrapper;
    this.cancellationTimer = cancellationTimer;
    this.carColorTxt = carColorTxt;
    this.carImg = carImg;
    this.carModelTxt = carModelTxt;
    this.carNumberTxt = carNumberTxt;
    this.cardRide = cardRide;
    this.cashback = cashback;
    this.chatTaximeterIv = chatTaximeterIv;
    this.cost = cost;
    this.detailsBtn = detailsBtn;
    this.detailsTxt = detailsTxt;
    this.distance = distance;
    this.divider = divider;
    this.driverInfoSurveyLayout = driverInfoSurveyLayout;
    this.driverNameTxt = driverNameTxt;
    this.iAmGoingBtn = iAmGoingBtn;
    this.iAmGoingIv = iAmGoingIv;
    this.iAmGoingTxt = iAmGoingTxt;
    this.infoLayout = infoLayout;
    this.isDriverFinishingCurrentOrder = isDriverFinishingCurrentOrder;
    this.mainRideCard = mainRideCard;
    this.newNotificationsCard = newNotificationsCard;
    this.notificationCard = notificationCard;
    this.notificationImage = notificationImage;
    this.notificationsCount = notificationsCount;
    this.openChat = openChat;
    this.openChatTxt = openChatTxt;
    this.openPromoBtn = openPromoBtn;
    this.optionsIv = optionsIv;
    this.parentConstraint = parentConstraint;
    this.photoIv = photoIv;
    this.priceLayout = priceLayout;
    this.profileUserPhoto = profileUserPhoto;
    this.staticSticker = staticSticker;
    this.statusTxt = statusTxt;
    this.store = store;
    this.taximeterLayout = taximeterLayout;
    this.time = time;
    this.timeTxt = timeTxt;
    this.unviewedMessagesCount = unviewedMessagesCount;
    this.unviewedMessagesCounter = unviewedMessagesCounter;
    this.viewAnchor = viewAnchor;
    this.zoomToRoute = zoomToRoute;
  }

  /**
   * In the subclass, this stores the value, marks the order part dirty and asks for a rebind, so
   * the views change on the next binding pass and not during this call.
   */
  public abstract void setOrder(@Nullable OrderEntity order);

  @Nullable
  public OrderEntity getOrder() {
    // Returns the stored field directly; it is null until setOrder is given a non-null value.
    return mOrder;
  }

  /**
   * Works like setOrder, but only the cost, distance and time views depend on it.
   */
  public abstract void setTaximeter(@Nullable TaximeterModel taximeter);

  @Nullable
  public TaximeterModel getTaximeter() {
    return mTaximeter;
  }

  /**
   * Forwards to the four-argument form with the default component, so normal callers need not pass
   * one.
   */
  @NonNull
  public static OrderDriveLastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDriveLastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root; when attachToRoot is true the new view is added to root,
    // otherwise root only guides the layout parameters.
    return ViewDataBinding.<OrderDriveLastFragmentBinding>inflateInternal(inflater, R.layout.order_drive_last_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDriveLastFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root view is not attached to anything and the caller must
    // add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderDriveLastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout parameters of the XML root are not
    // resolved against a container.
    return ViewDataBinding.<OrderDriveLastFragmentBinding>inflateInternal(inflater, R.layout.order_drive_last_fragment, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from order_drive_last_fragment rather than
   * inflating a new one.
   */
  public static OrderDriveLastFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderDriveLastFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up for the given layout id and returns a ViewDataBinding;
    // the cast narrows it to this type.
    return (OrderDriveLastFragmentBinding)bind(component, view, R.layout.order_drive_last_fragment);
  }
}
