/*
 * Declares the typed handle for the order_bottom_sheet layout. It exposes public final view
 * fields, two address-row bindings, a nested OrderPriceDriveBinding and eight @Bindable variables,
 * which a concrete subclass writes through the abstract setters. The constructor only stores the
 * references it receives. The static inflate and bind methods create or attach an instance for
 * R.layout.order_bottom_sheet through ViewDataBinding. The getters return the protected fields as
 * they stand and leave all view updates to the subclass.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrevik.R;
import com.dalrevik.domain.models.Breakdown;
import com.dalrevik.domain.models.OrderEntity;
import com.dalrevik.domain.models.order.OrderAddressModel;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public abstract class OrderBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activeTariffParent;

  @NonNull
  public final ImageView addressFromIcon;

  @NonNull
  public final ImageView addressToIcon;

  @NonNull
  public final ConstraintLayout addressesContainer;

  /**
   * Typed only as View, so just View methods are available on it without a cast, as with the other
   * divider fields.
   */
  @NonNull
  public final View afterAddressDivider;

  @NonNull
  public final CardView arrowBack;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final CardView bottomSheetGrip;

  @NonNull
  public final NestedScrollView bottomSheetNested;

  @NonNull
  public final View bottomTariffDetailsDivider;

  @NonNull
  public final ConstraintLayout carDetailsLayout;

  @NonNull
  public final ImageView carImageLarge;

  @NonNull
  public final MaterialTextView carTypeTextView;

  /**
   * This is a text view inside the sheet, distinct from the cashback include field on the
   * confirmation screen's binding.
   */
  @NonNull
  public final MaterialTextView cashback;

  @NonNull
  public final MaterialTextView cashbackValue;

  @NonNull
  public final MaterialTextView childChair;

  @NonNull
  public final MaterialTextView childChairValue;

  /**
   * The chips services, taxi and taxiWithChildren are also exposed as separate fields; nothing in
   * this class links their checked state to any variable.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final MaterialTextView coefficient;

  @NonNull
  public final View coefficientCashbackDivider;

  @NonNull
  public final View coefficientChildChairDivider;

  @NonNull
  public final MaterialTextView coefficientValue;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView emptyContainer;

  @NonNull
  public final MaterialTextView farePrice;

  @NonNull
  public final MaterialTextView fareTime;

  @NonNull
  public final CardView findMeCard;

  @NonNull
  public final MaterialTextView inCity;

  @NonNull
  public final MaterialTextView inCityPrice;

  @NonNull
  public final View inOutCityDivider;

  @Bindable
  protected boolean mAreTopButtonsVisible;

  @Bindable
  protected Breakdown mBreakdown;

  @Bindable
  protected String mCarImage;

  @Bindable
  protected Boolean mIsCashbackFieldVisible;

  @Bindable
  protected Boolean mIsChildChairPriceVisible;

  /**
   * A nullable Boolean: the confirmation screen forwards its own mIsShowComment here without
   * unboxing, so null can arrive.
   */
  @Bindable
  protected Boolean mIsShowComment;

  @Bindable
  protected OrderAddressModel mModel;

  @Bindable
  protected OrderEntity mOrderEntity;

  /**
   * Both address rows reuse the same nested binding type, and each is reached through its own
   * field.
   */
  @NonNull
  public final ItemFromToAddressBinding itemAddressFrom;

  @NonNull
  public final ItemFromToAddressBinding itemAddressTo;

  @NonNull
  public final LinearLayout multiplierContainer;

  @NonNull
  public final ConstraintLayout orderBottomSheetConstraint;

  @NonNull
  public final OrderPriceDriveBinding orderMultiplier;

  @NonNull
  public final MaterialTextView outCity;

  @NonNull
  public final MaterialTextView outCityPrice;

  @NonNull
  public final View outCityTimeDivider;

  @NonNull
  public final ImageView plusButton;

  /**
   * Only the RecyclerView is held here; adapters and layout managers are not set in this class.
   */
  @NonNull
  public final RecyclerView seatsRecycler;

  @NonNull
  public final Chip services;

  @NonNull
  public final FrameLayout skeletonView;

  @NonNull
  public final MaterialTextView start;

  @NonNull
  public final View startInCityDivider;

  @NonNull
  public final MaterialTextView startPrice;

  @NonNull
  public final ConstraintLayout tariffDetailsLayout;

  @NonNull
  public final RecyclerView tariffs;

  @NonNull
  public final RelativeLayout tariffsContainer;

  @NonNull
  public final View tariffsMultiplierDivider;

  @NonNull
  public final HorizontalScrollView tariffsScrollView;

  @NonNull
  public final Chip taxi;

  @NonNull
  public final Chip taxiWithChildren;

  @NonNull
  public final MaterialTextView time;

  @NonNull
  public final View timeChildChairDivider;

  @NonNull
  public final MaterialTextView timePrice;

  @NonNull
  public final View topTariffDetailsDivider;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final RecyclerView waypointsRecycler;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and must match how many fields the subclass
   * observes.
   */
  protected OrderBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activeTariffParent, ImageView addressFromIcon, ImageView addressToIcon,
      ConstraintLayout addressesContainer, View afterAddressDivider, CardView arrowBack,
      ConstraintLayout bottomContainer, CardView bottomSheetGrip, NestedScrollView bottomSheetNested,
      View bottomTariffDetailsDivider, ConstraintLayout carDetailsLayout, ImageView carImageLarge,
      MaterialTextView carTypeTextView, MaterialTextView cashback, MaterialTextView cashbackValue,
      MaterialTextView childChair, MaterialTextView childChairValue, ChipGroup chipGroup,
      MaterialTextView coefficient, View coefficientCashbackDivider,
      View coefficientChildChairDivider, MaterialTextView coefficientValue,
      ConstraintLayout constraintLayout, CardView emptyContainer, MaterialTextView farePrice,
      MaterialTextView fareTime, CardView findMeCard, MaterialTextView inCity,
      MaterialTextView inCityPrice, View inOutCityDivider, ItemFromToAddressBinding itemAddressFrom,
      ItemFromToAddressBinding itemAddressTo, LinearLayout multiplierContainer,
      ConstraintLayout orderBottomSheetConstraint, OrderPriceDriveBinding orderMultiplier,
      MaterialTextView outCity, MaterialTextView outCityPrice, View outCityTimeDivider,
      ImageView plusButton, RecyclerView seatsRecycler, Chip services, FrameLayout skeletonView,
      MaterialTextView start, View startInCityDivider, MaterialTextView startPrice,
      ConstraintLayout tariffDetailsLayout, RecyclerView tariffs, RelativeLayout tariffsContainer,
      View tariffsMultiplierDivider, HorizontalScrollView tariffsScrollView, Chip taxi,
      Chip taxiWithChildren, MaterialTextView time, View timeChildChairDivider,
      MaterialTextView timePrice, View topTariffDetailsDivider, View view3, View view4,
      RecyclerView waypointsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow parameter order; because many parameters share a type, swapping two
    // same-typed arguments in a subclass call still compiles but wires the wrong views.
    this.activeTariffParent = activeTariffParent;
    this.addressFromIcon = addressFromIcon;
    this.addressToIcon = addressToIcon;
    this.addressesContainer = addressesContainer;
    this.afterAddressDivider = afterAddressDivider;
    this.arrowBack = arrowBack;
    this.bottomContainer = bottomContainer;
    this.bottomSheetGrip = bottomSheetGrip;
    this.bottomSheetNested = bottomSheetNested;
    this.bottomTariffDetailsDivider = bottomTariffDetailsDivider;
    this.carDetailsLayout = carDetailsLayout;
    this.carImageLarge = carImageLarge;
    this.carTypeTextView = carTypeTextView;
    this.cashback = cashback;
    this.cashbackValue = cashbackValue;
    this.childChair = childChair;
    this.childChairValue = childChairValue;
    this.chipGroup = chipGroup;
    this.coefficient = coefficient;
    this.coefficientCashbackDivider = coefficientCashbackDivider;
    this.coefficientChildChairDivider = coefficientChildChairDivider;
    this.coefficientValue = coefficientValue;
    this.constraintLayout = constraintLayout;
    this.emptyContainer = emptyContainer;
    this.farePrice = farePrice;
    this.fareTime = fareTime;
    this.findMeCard = findMeCard;
    this.inCity = inCity;
    this.inCityPrice = inCityPrice;
    this.inOutCityDivider = inOutCityDivider;
    // The nested bindings are only stored here; any registration as contained bindings is up to
    // the subclass.
    this.itemAddressFrom = itemAddressFrom;
    this.itemAddressTo = itemAddressTo;
    this.multiplierContainer = multiplierContainer;
    this.orderBottomSheetConstraint = orderBottomSheetConstraint;
    this.orderMultiplier = orderMultiplier;
    this.outCity = outCity;
    this.outCityPrice = outCityPrice;
    this.outCityTimeDivider = outCityTimeDivider;
    this.plusButton = plusButton;
    this.seatsRecycler = seatsRecycler;
    this.services = services;
    this.skeletonView = skeletonView;
    this.start = start;
    this.startInCityDivider = startInCityDivider;
    this.startPrice = startPrice;
    this.tariffDetailsLayout = tariffDetailsLayout;
    this.tariffs = tariffs;
    this.tariffsContainer = tariffsContainer;
    this.tariffsMultiplierDivider = tariffsMultiplierDivider;
    this.tariffsScrollView = tariffsScrollView;
    this.taxi = taxi;
    this.taxiWithChildren = taxiWithChildren;
    this.time = time;
    this.timeChildChairDivider = timeChildChairDivider;
    this.timePrice = timePrice;
    this.topTariffDetailsDivider = topTariffDetailsDivider;
    this.view3 = view3;
    this.view4 = view4;
    this.waypointsRecycler = waypointsRecycler;
  }

  /**
   * NewFragmentOrderConfirmationBindingImpl calls this from executeBindings whenever bit 0x80 or
   * 0x100 is set in its snapshot.
   */
  public abstract void setAreTopButtonsVisible(boolean AreTopButtonsVisible);

  @NonNull
  public static OrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view; the
    // component is typed Object and passed through unchecked.
    return ViewDataBinding.<OrderBottomSheetBinding>inflateInternal(inflater, R.layout.order_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static OrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<OrderBottomSheetBinding>inflateInternal(inflater, R.layout.order_bottom_sheet, null, false, component);
  }

  /**
   * The layout id is fixed to order_bottom_sheet, so the view should come from that layout.
   */
  public static OrderBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by the layout id; the cast narrows it to this
    // type.
    return (OrderBottomSheetBinding)bind(component, view, R.layout.order_bottom_sheet);
  }

  public boolean getAreTopButtonsVisible() {
    // Returns false until a subclass stores true, since the field is a primitive.
    return mAreTopButtonsVisible;
  }

  @Nullable
  public Breakdown getBreakdown() {
    // Returns null until a subclass setter stores a Breakdown.
    return mBreakdown;
  }

  /**
   * Only the subclass decides whether setting this marks anything dirty; the getter above just
   * reads the field.
   */
  public abstract void setBreakdown(@Nullable Breakdown Breakdown);

  public abstract void setCarImage(@Nullable String CarImage);

  @Nullable
  public String getCarImage() {
    // Returns the string as stored; no loading or checking happens here.
    return mCarImage;
  }

  public abstract void setIsCashbackFieldVisible(@Nullable Boolean IsCashbackFieldVisible);

  @Nullable
  public Boolean getIsCashbackFieldVisible() {
    // Three states: null, true or false, so a caller that unboxes the result must handle null
    // first.
    return mIsCashbackFieldVisible;
  }

  public abstract void setIsChildChairPriceVisible(@Nullable Boolean IsChildChairPriceVisible);

  @Nullable
  public Boolean getIsChildChairPriceVisible() {
    // Same three states as the cashback flag; null until set.
    return mIsChildChairPriceVisible;
  }

  /**
   * The confirmation screen calls this when bit 0x10 or 0x100 is set in its snapshot, passing its
   * own value, which may be null.
   */
  public abstract void setIsShowComment(@Nullable Boolean IsShowComment);

  @Nullable
  public Boolean getIsShowComment() {
    // Returns whatever was last stored, including null.
    return mIsShowComment;
  }

  public abstract void setModel(@Nullable OrderAddressModel Model);

  @Nullable
  public OrderAddressModel getModel() {
    // Returns null until setModel stores a model.
    return mModel;
  }

  public abstract void setOrderEntity(@Nullable OrderEntity OrderEntity);

  @Nullable
  public OrderEntity getOrderEntity() {
    // Returns null until setOrderEntity stores an entity.
    return mOrderEntity;
  }
}
