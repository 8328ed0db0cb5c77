/*
 * Declares non-null handles to the views of the fragment_offer layout, one bindable OrderEntity
 * variable, and static factories that either inflate that layout or attach to a view already
 * inflated from it. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin then calls ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_offer. The constructor only stores views that a concrete subclass
 * looks up and passes in, and setOrder is abstract, so that subclass decides how a new order
 * reaches the views. Callers read the public final fields once a factory has returned.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevik.R;
import com.dalrevik.domain.models.OrderEntity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Cannot be built directly: the class is abstract and its constructor protected, so instances come
 * from inflate, bind or a concrete subclass.
 */
public abstract class FragmentOfferBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it can be read as soon as a
   * factory returns and does not change for the life of the binding.
   */
  @NonNull
  public final ImageButton back;

  /**
   * The charterer* fields and the freighter* fields below form two parallel groups of the same
   * shape: an id text, a title, and a number and a token, each of the last two paired with its own
   * hint view.
   */
  @NonNull
  public final MaterialTextView chartererIdText;

  @NonNull
  public final MaterialTextView chartererNumber;

  @NonNull
  public final MaterialTextView chartererNumberHint;

  @NonNull
  public final MaterialTextView chartererTitle;

  @NonNull
  public final MaterialTextView chartererToken;

  @NonNull
  public final MaterialTextView chartererTokenHint;

  @NonNull
  public final MaterialTextView circleOfPersonsForTransportation;

  @NonNull
  public final MaterialTextView circleOfPersonsForTransportationHint;

  /**
   * Content views come as a value view plus a separate *Hint view, for example deliveryTime and
   * deliveryTimeHint; both are MaterialTextView, so the compiler will not catch text written to
   * the wrong one of a pair.
   */
  @NonNull
  public final MaterialTextView deliveryTime;

  @NonNull
  public final MaterialTextView deliveryTimeHint;

  @NonNull
  public final MaterialTextView freighterIdText;

  @NonNull
  public final MaterialTextView freighterNumber;

  @NonNull
  public final MaterialTextView freighterNumberHint;

  @NonNull
  public final MaterialTextView freighterTitle;

  @NonNull
  public final MaterialTextView freighterToken;

  @NonNull
  public final MaterialTextView freighterTokenHint;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final MaterialTextView name;

  @NonNull
  public final MaterialTextView nameHint;

  @NonNull
  public final AppBarLayout offerAppBarLayout;

  @NonNull
  public final MaterialTextView passengerAdmissionToVehicle;

  @NonNull
  public final MaterialTextView passengerAdmissionToVehicleHint;

  @NonNull
  public final MaterialTextView paymentAmount;

  @NonNull
  public final MaterialTextView paymentAmountHint;

  @NonNull
  public final RecyclerView routePointsRecycler;

  @NonNull
  public final MaterialTextView stateVehicleNumber;

  @NonNull
  public final MaterialTextView stateVehicleNumberHint;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialCardView travelRouteCard;

  @NonNull
  public final MaterialTextView travelRouteHint;

  @NonNull
  public final MaterialTextView vehicleDeliveryLocation;

  @NonNull
  public final MaterialTextView vehicleDeliveryLocationHint;

  /**
   * Protected so the implementing subclass can store the value passed to setOrder; it starts as
   * null, and getOrder returns it as is.
   */
  @Bindable
  protected OrderEntity mOrder;

  /**
   * _localFieldCount sizes the base class's table of observed local fields. The views arrive in
   * alphabetical field order rather than layout order, and 27 of the 33 are MaterialTextView, so a
   * subclass that swaps two of those arguments still compiles but puts each view in the other's
   * field.
   */
  protected FragmentOfferBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton back, MaterialTextView chartererIdText, MaterialTextView chartererNumber, MaterialTextView chartererNumberHint, MaterialTextView chartererTitle, MaterialTextView chartererToken, MaterialTextView chartererTokenHint, MaterialTextView circleOfPersonsForTransportation, MaterialTextView circleOfPersonsForTransportationHint, MaterialTextView deliveryTime, MaterialTextView deliveryTimeHint, MaterialTextView freighterIdText, MaterialTextView freighterNumber, MaterialTextView freighterNumberHint, MaterialTextView freighterTitle, MaterialTextView freighterToken, MaterialTextView freighterTokenHint, ProgressBar loader, MaterialTextView name, MaterialTextView nameHint, AppBarLayout offerAppBarLayout, MaterialTextView passengerAdmissionToVehicle, MaterialTextView passengerAdmissionToVehicleHint, MaterialTextView paymentAmount, MaterialTextView paymentAmountHint, RecyclerView routePointsRecycler, MaterialTextView stateVehicleNumber, MaterialTextView stateVehicleNumberHint, TextView title, MaterialCardView travelRouteCard, MaterialTextView travelRouteHint, MaterialTextView vehicleDeliveryLocation, MaterialTextView vehicleDeliveryLocationHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.chartererIdText = chartererIdText;
    this.chartererNumber = chartererNumber;
    this.chartererNumberHint = chartererNumberHint;
    this.chartererTitle = chartererTitle;
    this.chartererToken = chartererToken;
    this.chartererTokenHint = chartererTokenHint;
    this.circleOfPersonsForTransportation = circleOfPersonsForTransportation;
    this.circleOfPersonsForTransportationHint = circleOfPersonsForTransportationHint;
    this.deliveryTime = deliveryTime;
    this.deliveryTimeHint = deliveryTimeHint;
    this.freighterIdText = freighterIdText;
    this.freighterNumber = freighterNumber;
    this.freighterNumberHint = freighterNumberHint;
    this.freighterTitle = freighterTitle;
    this.freighterToken = freighterToken;
    this.freighterTokenHint = freighterTokenHint;
    this.loader = loader;
    this.name = name;
    this.nameHint = nameHint;
    this.offerAppBarLayout = offerAppBarLayout;
    this.passengerAdmissionToVehicle = passengerAdmissionToVehicle;
    this.passengerAdmissionToVehicleHint = passengerAdmissionToVehicleHint;
    this.paymentAmount = paymentAmount;
    this.paymentAmountHint = paymentAmountHint;
    this.routePointsRecycler = routePointsRecycler;
    this.stateVehicleNumber = stateVehicleNumber;
    this.stateVehicleNumberHint = stateVehicleNumberHint;
    this.title = title;
    this.travelRouteCard = travelRouteCard;
    this.travelRouteHint = travelRouteHint;
    this.vehicleDeliveryLocation = vehicleDeliveryLocation;
    this.vehicleDeliveryLocationHint = vehicleDeliveryLocationHint;
  }

  public abstract void setOrder(@Nullable OrderEntity Order);

  @Nullable
  public OrderEntity getOrder() {
    // Hands back the same reference held in mOrder, which is null until an order has been stored.
    return mOrder;
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns the component installed with
    // DataBindingUtil.setDefaultComponent, or null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_offer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true the
    // inflated view is added to root, and with false root only supplies layout parameters and the
    // view comes back detached.
    return ViewDataBinding.<FragmentOfferBinding>inflateInternal(inflater, R.layout.fragment_offer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and attachToRoot false, so the layout
    // root's own layout parameters are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_offer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false straight to inflateInternal, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentOfferBinding>inflateInternal(inflater, R.layout.fragment_offer, null, false, component);
  }

  public static FragmentOfferBinding bind(@NonNull View view) {
    // view must be the root of a layout inflated from fragment_offer, because the lookup is keyed
    // on R.layout.fragment_offer.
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
  public static FragmentOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it to this layout's type.
    return (FragmentOfferBinding)bind(component, view, R.layout.fragment_offer);
  }
}
