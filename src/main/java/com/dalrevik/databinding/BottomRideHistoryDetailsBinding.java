/*
 * Holds typed references to the views of the ride history details layout, the binding of its
 * included address item, and the OrderExtended that the layout displays. Instances come from the
 * static inflate methods, which inflate that layout resource, or from bind, which attaches to a
 * view already inflated from it. Both paths go through ViewDataBinding, using either a supplied
 * binding component or DataBindingUtil's default. The order is read back through getOrder, while
 * setOrder is abstract, so a subclass decides how a new order reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevik.R;
import com.dalrevik.domain.apimodels.order.OrderExtended;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract, so that finding the views and refreshing them live in a subclass; this class fixes
 * only the public fields and the factory methods.
 */
public abstract class BottomRideHistoryDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressFromIcon;

  @NonNull
  public final ConstraintLayout addressesContainer;

  @NonNull
  public final View bigDivider;

  @NonNull
  public final TextView carColorTxt;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final LinearLayout carInfoLayout;

  @NonNull
  public final TextView carModelTxt;

  @NonNull
  public final TextView carNumberTxt;

  @NonNull
  public final MaterialCardView charterContractBtn;

  @NonNull
  public final MaterialTextView charterContractText;

  @NonNull
  public final ImageView chatTaximeterIv;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final TextView detailTitleTxt;

  @NonNull
  public final TextView driverNameTxt;

  @NonNull
  public final TextView estimatePriceTv;

  /**
   * Binding of the included from/to address layout rather than a plain view, so that item's views
   * and variables are reached through this object.
   */
  @NonNull
  public final ItemFromToAddressBinding itemAddressFrom;

  @NonNull
  public final ConstraintLayout mainDetails;

  @NonNull
  public final CardView openChat;

  @NonNull
  public final TextView openChatTxt;

  @NonNull
  public final ImageView photoIv;

  @NonNull
  public final CardView profileUserPhoto;

  @NonNull
  public final TextView tripCostTxt;

  @NonNull
  public final TextView unviewedMessagesCount;

  @NonNull
  public final CardView unviewedMessagesCounter;

  @NonNull
  public final View view3;

  @NonNull
  public final RecyclerView waypointsRecycler;

  /**
   * Last order passed to setOrder, null until one is set; getOrder returns it and the subclass
   * reads it when refreshing the views.
   */
  @Bindable
  protected OrderExtended mOrder;

  /**
   * Receives every view already located by the caller, in exactly this parameter order;
   * _localFieldCount tells the base class how many observed child objects it tracks.
   */
  protected BottomRideHistoryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addressFromIcon, ConstraintLayout addressesContainer,
      View bigDivider, TextView carColorTxt, ImageView carImg, LinearLayout carInfoLayout,
      TextView carModelTxt, TextView carNumberTxt, MaterialCardView charterContractBtn,
      MaterialTextView charterContractText, ImageView chatTaximeterIv,
      LinearLayout detailContainer, TextView detailTitleTxt, TextView driverNameTxt,
      TextView estimatePriceTv, ItemFromToAddressBinding itemAddressFrom,
      ConstraintLayout mainDetails, CardView openChat, TextView openChatTxt, ImageView photoIv,
      CardView profileUserPhoto, TextView tripCostTxt, TextView unviewedMessagesCount,
      CardView unviewedMessagesCounter, View view3, RecyclerView waypointsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressFromIcon = addressFromIcon;
    this.addressesContainer = addressesContainer;
    this.bigDivider = bigDivider;
    this.carColorTxt = carColorTxt;
    this.carImg = carImg;
    this.carInfoLayout = carInfoLayout;
    this.carModelTxt = carModelTxt;
    this.carNumberTxt = carNumberTxt;
    this.charterContractBtn = charterContractBtn;
    this.charterContractText = charterContractText;
    this.chatTaximeterIv = chatTaximeterIv;
    this.detailContainer = detailContainer;
    this.detailTitleTxt = detailTitleTxt;
    this.driverNameTxt = driverNameTxt;
    this.estimatePriceTv = estimatePriceTv;
    this.itemAddressFrom = itemAddressFrom;
    this.mainDetails = mainDetails;
    this.openChat = openChat;
    this.openChatTxt = openChatTxt;
    this.photoIv = photoIv;
    this.profileUserPhoto = profileUserPhoto;
    this.tripCostTxt = tripCostTxt;
    this.unviewedMessagesCount = unviewedMessagesCount;
    this.unviewedMessagesCounter = unviewedMessagesCounter;
    this.view3 = view3;
    this.waypointsRecycler = waypointsRecycler;
  }

  /**
   * Accepts null, in which case the subclass stores null and the next refresh works from an empty
   * order.
   */
  public abstract void setOrder(@Nullable OrderExtended order);

  @Nullable
  public OrderExtended getOrder() {
    return mOrder;
  }

  @NonNull
  public static BottomRideHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is true the inflated
    // view is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomRideHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the bottom_ride_history_details layout resource and returns its binding cast to
    // this type.
    return ViewDataBinding.<BottomRideHistoryDetailsBinding>inflateInternal(inflater, R.layout.bottom_ride_history_details, root, attachToRoot, component);
  }

  @NonNull
  public static BottomRideHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is created detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomRideHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomRideHistoryDetailsBinding>inflateInternal(inflater, R.layout.bottom_ride_history_details, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from this layout instead of inflating a new one.
   */
  public static BottomRideHistoryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomRideHistoryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from bottom_ride_history_details, because the lookup is
    // made by that layout id.
    return (BottomRideHistoryDetailsBinding)bind(component, view, R.layout.bottom_ride_history_details);
  }
}
