/*
 * Fills in the order_drive_last_fragment binding: it finds every view once, passes them to the
 * parent constructor, and then keeps the text and image views in step with the order and taximeter
 * variables. Each setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the flags under the lock and rewrites only the views tied to the bits it finds.
 * After that it runs the four included bindings. Invalidation and the lifecycle owner are passed
 * on to the included bindings too, and a change they report sets their own dirty bit.
 */
package com.dalrevik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalrevik.R;
import com.dalrevik.domain.apimodels.tariffs.Tariff;
import com.dalrevik.domain.models.DriverInfo;
import com.dalrevik.domain.models.OrderEntity;
import com.dalrevik.domain.models.order.TaximeterModel;
import com.dalrevik.utils.string.StringFormatter;

public class OrderDriveLastFragmentBindingImpl extends OrderDriveLastFragmentBinding {

  /**
   * Tells mapBindings which included layouts sit under which parent slot and which array slot each
   * one's binding goes into.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 47 is the length of the bindings array: slots 0–46 cover the views that carry expressions,
    // the four includes and every view with an id.
    sIncludes = new ViewDataBinding.IncludedLayouts(47);
    // Under the view in slot 0, item_static_sticker takes slot 11 and layout_cashback_coins takes
    // slot 12; the constructor later casts bindings[11] to ItemStaticStickerBinding and
    // bindings[12] to LayoutCashbackCoinsBinding.
    sIncludes.setIncludes(0, 
            new String[] {"item_static_sticker", "layout_cashback_coins"},
            new int[] {11, 12},
            new int[] {R.layout.item_static_sticker,
                R.layout.layout_cashback_coins});
    // Under slot 1, which becomes cardRide, layout_driver_information_survey goes to slot 13 and
    // layout_open_store_button to slot 14.
    sIncludes.setIncludes(1, 
            new String[] {"layout_driver_information_survey", "layout_open_store_button"},
            new int[] {13, 14},
            new int[] {R.layout.layout_driver_information_survey,
                R.layout.layout_open_store_button});
    // Maps each view id to its array slot, 15 through 46. For example, R.id.bottom_sheet_layout
    // maps to 26, and bindings[26] becomes bottomSheetLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.notification_card, 15);
    sViewsWithIds.put(R.id.notification_image, 16);
    sViewsWithIds.put(R.id.new_notifications_card, 17);
    sViewsWithIds.put(R.id.notifications_count, 18);
    sViewsWithIds.put(R.id.view_anchor, 19);
    sViewsWithIds.put(R.id.is_driver_finishing_current_order, 20);
    sViewsWithIds.put(R.id.zoom_to_route, 21);
    sViewsWithIds.put(R.id.open_promo_btn, 22);
    sViewsWithIds.put(R.id.taximeter_layout, 23);
    sViewsWithIds.put(R.id.price_layout, 24);
    sViewsWithIds.put(R.id.main_ride_card, 25);
    sViewsWithIds.put(R.id.bottom_sheet_layout, 26);
    sViewsWithIds.put(R.id.info_layout, 27);
    sViewsWithIds.put(R.id.status_txt, 28);
    sViewsWithIds.put(R.id.time_txt, 29);
    sViewsWithIds.put(R.id.divider, 30);
    sViewsWithIds.put(R.id.cancellation_fine_layout, 31);
    sViewsWithIds.put(R.id.cancellation_fine_timer_wrapper, 32);
    sViewsWithIds.put(R.id.cancellation_timer, 33);
    sViewsWithIds.put(R.id.cancellation_fine_arrow, 34);
    sViewsWithIds.put(R.id.profile_user_photo, 35);
    sViewsWithIds.put(R.id.open_chat, 36);
    sViewsWithIds.put(R.id.chat_taximeter_iv, 37);
    sViewsWithIds.put(R.id.open_chat_txt, 38);
    sViewsWithIds.put(R.id.unviewed_messages_counter, 39);
    sViewsWithIds.put(R.id.unviewed_messages_count, 40);
    sViewsWithIds.put(R.id.details_btn, 41);
    sViewsWithIds.put(R.id.options_iv, 42);
    sViewsWithIds.put(R.id.details_txt, 43);
    sViewsWithIds.put(R.id.i_am_going_btn, 44);
    sViewsWithIds.put(R.id.i_am_going_iv, 45);
    sViewsWithIds.put(R.id.i_am_going_txt, 46);
  }

  // bits 0x1-0x8: included bindings, 0x10: order, 0x20: taximeter, 0x40: full rebind
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks root once and fills a 47-slot array from the two tables; the private
   * constructor then only reads that array.
   */
  public OrderDriveLastFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
  }
  private OrderDriveLastFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 4 is the local field count: the four included bindings are watched as local fields 0–3,
    // which onFieldChange dispatches on. The casts follow the parent's parameter order. Slots 0–10
    // are views found through their layout tags, for example cost from slot 2 and driverNameTxt
    // from slot 10; the higher slots come from the tables.
    super(bindingComponent, root, 4
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
      , (android.widget.ImageView) bindings[34]
      , (android.widget.LinearLayout) bindings[31]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
      , (com.google.android.material.textview.MaterialTextView) bindings[33]
      , (android.widget.TextView) bindings[6]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.dalrevik.databinding.LayoutCashbackCoinsBinding) bindings[12]
      , (android.widget.ImageView) bindings[37]
      , (android.widget.TextView) bindings[2]
      , (androidx.cardview.widget.CardView) bindings[41]
      , (android.widget.TextView) bindings[43]
      , (android.widget.TextView) bindings[4]
      , (android.view.View) bindings[30]
      , (com.dalrevik.databinding.LayoutDriverInformationSurveyBinding) bindings[13]
      , (android.widget.TextView) bindings[10]
      , (androidx.cardview.widget.CardView) bindings[44]
      , (android.widget.ImageView) bindings[45]
      , (android.widget.TextView) bindings[46]
      , (android.widget.LinearLayout) bindings[27]
      , (com.google.android.material.card.MaterialCardView) bindings[20]
      , (com.google.android.material.card.MaterialCardView) bindings[25]
      , (com.google.android.material.card.MaterialCardView) bindings[17]
      , (com.google.android.material.card.MaterialCardView) bindings[15]
      , (android.widget.ImageView) bindings[16]
      , (com.google.android.material.textview.MaterialTextView) bindings[18]
      , (androidx.cardview.widget.CardView) bindings[36]
      , (android.widget.TextView) bindings[38]
      , (androidx.cardview.widget.CardView) bindings[22]
      , (android.widget.ImageView) bindings[42]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.LinearLayout) bindings[24]
      , (androidx.cardview.widget.CardView) bindings[35]
      , (com.dalrevik.databinding.ItemStaticStickerBinding) bindings[11]
      , (android.widget.TextView) bindings[28]
      , (com.dalrevik.databinding.LayoutOpenStoreButtonBinding) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[40]
      , (androidx.cardview.widget.CardView) bindings[39]
      , (android.view.View) bindings[19]
      , (androidx.cardview.widget.CardView) bindings[21]
      );
    // The tags were needed only to find these views during mapBindings; the fields now hold the
    // references, so the tags are cleared.
    this.carColorTxt.setTag(null);
    this.carImg.setTag(null);
    this.carModelTxt.setTag(null);
    this.carNumberTxt.setTag(null);
    this.cardRide.setTag(null);
    // Registers the included binding as contained in this one, so the two are tied together rather
    // than running separately.
    setContainedBinding(this.cashback);
    this.cost.setTag(null);
    this.distance.setTag(null);
    setContainedBinding(this.driverInfoSurveyLayout);
    this.driverNameTxt.setTag(null);
    this.parentConstraint.setTag(null);
    this.photoIv.setTag(null);
    setContainedBinding(this.staticSticker);
    setContainedBinding(this.store);
    this.time.setTag(null);
    // Stores this binding on the root view so that a later bind(root) finds it.
    setRootTag(root);
    // Marks everything dirty so that the first binding pass fills every view even if no variable
    // was ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed: 0x40 on its own matches both the 0x50 and the 0x60 masks in
        // executeBindings, so it covers any bits that were pending.
        mDirtyFlags = 0x40L;
    }
    // The included layouts are invalidated as well, so a full refresh reaches their views too.
    staticSticker.invalidateAll();
    cashback.invalidateAll();
    driverInfoSurveyLayout.invalidateAll();
    store.invalidateAll();
    // Schedules executeBindings instead of running it in this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock the setters and change handlers use for writing.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any included binding also counts; the children are checked outside the lock.
    if (staticSticker.hasPendingBindings()) {
        return true;
    }
    if (cashback.hasPendingBindings()) {
        return true;
    }
    if (driverInfoSurveyLayout.hasPendingBindings()) {
        return true;
    }
    if (store.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 24 and 34 are the ids that setOrder and setTaximeter pass to notifyPropertyChanged, so
    // setVariable and the setters agree.
    if (24 == variableId) {
      // A null variable passes the cast and clears the order; an object of another type throws
      // ClassCastException.
      setOrder((OrderEntity) variable);
    }
    else if (34 == variableId) {
      setTaximeter((TaximeterModel) variable);
    }
    else {
      // Returns false for any id this layout doesn't declare, which tells the caller the variable
      // was not applied.
      variableSet = false;
    }
    return variableSet;
  }

  public void setOrder(@Nullable OrderEntity Order) {
    // The field is written before the flag so the next pass reads the new value. A null order
    // makes the bound text and image views receive null.
    this.mOrder = Order;
    synchronized(this) {
      // ORed so that bits already pending for the taximeter or the includes are kept.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(24);
    // Calls the base requestRebind so the views update on a later pass rather than now.
    super.requestRebind();
  }
  public void setTaximeter(@Nullable TaximeterModel Taximeter) {
    this.mTaximeter = Taximeter;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Each included binding gets the same owner so that its lifecycle-aware updates follow this
    // fragment's.
    super.setLifecycleOwner(lifecycleOwner);
    staticSticker.setLifecycleOwner(lifecycleOwner);
    cashback.setLifecycleOwner(lifecycleOwner);
    driverInfoSurveyLayout.setLifecycleOwner(lifecycleOwner);
    store.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local fields 0–3 are the four included bindings; each handler sets its own bit: cashback
    // 0x1, store 0x2, staticSticker 0x4, driverInfoSurveyLayout 0x8.
    switch (localFieldId) {
      case 0 :
        return onChangeCashback((com.dalrevik.databinding.LayoutCashbackCoinsBinding) object, fieldId);
      case 1 :
        return onChangeStore((com.dalrevik.databinding.LayoutOpenStoreButtonBinding) object, fieldId);
      case 2 :
        return onChangeStaticSticker((com.dalrevik.databinding.ItemStaticStickerBinding) object, fieldId);
      case 3 :
        return onChangeDriverInfoSurveyLayout((com.dalrevik.databinding.LayoutDriverInformationSurveyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCashback(LayoutCashbackCoinsBinding Cashback, int fieldId) {
    // Only field id 0 marks the binding dirty and returns true; any other id changes nothing and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStore(LayoutOpenStoreButtonBinding Store, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStaticSticker(ItemStaticStickerBinding StaticSticker, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDriverInfoSurveyLayout(
      LayoutDriverInformationSurveyBinding DriverInfoSurveyLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags inside the lock, so a setter that runs during this pass sets
    // fresh bits for the next pass instead of having them wiped out.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the variables once, so the whole pass works from a single snapshot even if a setter
    // runs at the same time.
    OrderEntity order = mOrder;
    TaximeterModel taximeter = mTaximeter;
    java.lang.String orderDriverInfoPhoto = null;
    java.lang.String orderDriverInfoCarColor = null;
    java.lang.String orderDriverInfoFirstName = null;
    java.lang.String orderDriverInfoCar = null;
    java.lang.String orderDriverInfoCarNumber = null;
    java.lang.String orderTariffFullImageUrl = null;
    DriverInfo orderDriverInfo = null;
    Tariff orderTariff = null;
    java.lang.String stringFormatterDistanceFormatShortTaximeterGetDistance = null;
    java.lang.String stringFormatterPriceFormatShortTaximeterGetCost = null;
    float taximeterGetDistance = 0f;
    double taximeterGetCost = 0;
    java.lang.String stringFormatterTimeFormatShortTaximeterGetTime = null;
    int taximeterGetTime = 0;

    // 0x50 is the order bit 0x10 plus the full-rebind bit 0x40. If order or its driverInfo or
    // tariff is null, the matching strings stay null and those views receive null.
    if ((dirtyFlags & 0x50L) != 0) {



                if (order != null) {
                    // read order.driverInfo
                    orderDriverInfo = order.getDriverInfo();
                }
                if (orderDriverInfo != null) {
                    // read order.driverInfo.photo
                    orderDriverInfoPhoto = orderDriverInfo.getPhoto();
                    // read order.driverInfo.carColor
                    orderDriverInfoCarColor = orderDriverInfo.getCarColor();
                    // read order.driverInfo.firstName
                    orderDriverInfoFirstName = orderDriverInfo.getFirstName();
                    // read order.driverInfo.car
                    orderDriverInfoCar = orderDriverInfo.getCar();
                    // read order.driverInfo.carNumber
                    orderDriverInfoCarNumber = orderDriverInfo.getCarNumber();
                }
                if (order != null) {
                    // read order.tariff
                    orderTariff = order.getTariff();
                }
                if (orderTariff != null) {
                    // read order.tariff.fullImageUrl
                    orderTariffFullImageUrl = orderTariff.getFullImageUrl();
                }
    }
    // 0x60 is the taximeter bit 0x20 plus 0x40. With a null taximeter, distance 0f, cost 0 and
    // time 0 are still formatted, so the views show formatted zeros rather than blank text.
    if ((dirtyFlags & 0x60L) != 0) {



                if (taximeter != null) {
                    // read taximeter.getDistance()
                    taximeterGetDistance = taximeter.getDistance();
                    // read taximeter.getCost()
                    taximeterGetCost = taximeter.getCost();
                    // read taximeter.getTime()
                    taximeterGetTime = taximeter.getTime();
                }
                // read StringFormatter.distanceFormatShort(taximeter.getDistance())
                stringFormatterDistanceFormatShortTaximeterGetDistance = StringFormatter.distanceFormatShort(taximeterGetDistance);
                // read StringFormatter.priceFormatShort(taximeter.getCost())
                stringFormatterPriceFormatShortTaximeterGetCost = StringFormatter.priceFormatShort(taximeterGetCost);
                // read StringFormatter.timeFormatShort(taximeter.getTime())
                stringFormatterTimeFormatShortTaximeterGetTime = StringFormatter.timeFormatShort(taximeterGetTime);
    }
    // The views are written only after all reads are done, and under the same mask as the reads,
    // so a view is touched only when its source may have changed.
    if ((dirtyFlags & 0x50L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carColorTxt, orderDriverInfoCarColor);
      // setIcon receives the tariff image URL, which may be null when the order or its tariff is
      // missing.
      com.dalrevik.utils.binding.BindingAdapters.setIcon(this.carImg, orderTariffFullImageUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carModelTxt, orderDriverInfoCar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNumberTxt, orderDriverInfoCarNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverNameTxt, orderDriverInfoFirstName);
      com.dalrevik.utils.binding.BindingAdapters.setIcon(this.photoIv, orderDriverInfoPhoto);
    }
    // Only the three taximeter text views change here; the order views are left alone when just
    // 0x20 is set.
    if ((dirtyFlags & 0x60L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cost, stringFormatterPriceFormatShortTaximeterGetCost);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, stringFormatterDistanceFormatShortTaximeterGetDistance);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, stringFormatterTimeFormatShortTaximeterGetTime);
    }
    // Runs on every pass no matter what this binding's flags were, so pending changes in the
    // included layouts are applied together with this one's.
    executeBindingsOn(staticSticker);
    executeBindingsOn(cashback);
    executeBindingsOn(driverInfoSurveyLayout);
    executeBindingsOn(store);
  }
}
