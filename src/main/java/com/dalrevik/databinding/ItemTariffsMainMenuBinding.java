/*
 * Holds the views of the item_tariffs_main_menu layout together with the TariffEntity bound to
 * them, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one, which hands the layout id to
 * ViewDataBinding to build the concrete subclass. Callers then pass a tariff through
 * setTariffEntity, which the subclass implements, and can read it back through getTariffEntity.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.dalrevik.domain.models.tariffs.TariffEntity;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemTariffsMainMenuBinding extends ViewDataBinding {
  /**
   * Label and value views come in pairs such as city and cityPrice; the subclass writes tariff
   * data only into the value views and the title, so the label fields are held just for callers.
   */
  @NonNull
  public final TextView city;

  @NonNull
  public final TextView cityPrice;

  @NonNull
  public final TextView extraPoint;

  @NonNull
  public final TextView extraPointPrice;

  @NonNull
  public final TextView included;

  @NonNull
  public final TextView includedValue;

  @NonNull
  public final TextView itemTariffsMenuTitle;

  @NonNull
  public final TextView minPrice;

  @NonNull
  public final TextView minimum;

  @NonNull
  public final TextView outskirt;

  @NonNull
  public final TextView outskirtPrice;

  @NonNull
  public final View priceDivider;

  @NonNull
  public final LinearLayout pricesLayout;

  @NonNull
  public final MaterialCardView tariffType;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timePrice;

  @NonNull
  public final TextView waiting;

  @NonNull
  public final TextView waitingPrice;

  /**
   * The tariff last given to setTariffEntity; null until then, and the value the subclass reads on
   * each binding pass.
   */
  @Bindable
  protected TariffEntity mTariffEntity;

  /**
   * The subclass casts views out of its bindings array in exactly this parameter order, so
   * reordering parameters here without changing it would store the wrong view in a field or fail a
   * cast.
   */
  protected ItemTariffsMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView city, TextView cityPrice, TextView extraPoint, TextView extraPointPrice,
      TextView included, TextView includedValue, TextView itemTariffsMenuTitle, TextView minPrice,
      TextView minimum, TextView outskirt, TextView outskirtPrice, View priceDivider,
      LinearLayout pricesLayout, MaterialCardView tariffType, TextView time, TextView timePrice,
      TextView waiting, TextView waitingPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.cityPrice = cityPrice;
    this.extraPoint = extraPoint;
    this.extraPointPrice = extraPointPrice;
    this.included = included;
    this.includedValue = includedValue;
    this.itemTariffsMenuTitle = itemTariffsMenuTitle;
    this.minPrice = minPrice;
    this.minimum = minimum;
    this.outskirt = outskirt;
    this.outskirtPrice = outskirtPrice;
    this.priceDivider = priceDivider;
    this.pricesLayout = pricesLayout;
    this.tariffType = tariffType;
    this.time = time;
    this.timePrice = timePrice;
    this.waiting = waiting;
    this.waitingPrice = waitingPrice;
  }

  /**
   * The subclass stores the tariff, marks it dirty and schedules a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setTariffEntity(@Nullable TariffEntity tariffEntity);

  @Nullable
  public TariffEntity getTariffEntity() {
    return mTariffEntity;
  }

  @NonNull
  public static ItemTariffsMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that have no component get the same result as calling the four-argument overload
    // with the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTariffsMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view only takes root's layout parameters and the caller
    // must add it; with true it is added to root.
    return ViewDataBinding.<ItemTariffsMainMenuBinding>inflateInternal(inflater, R.layout.item_tariffs_main_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTariffsMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTariffsMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root gets no layout parameters from a parent until it is
    // added to one.
    return ViewDataBinding.<ItemTariffsMainMenuBinding>inflateInternal(inflater, R.layout.item_tariffs_main_menu, null, false, component);
  }

  public static ItemTariffsMainMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTariffsMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under the item_tariffs_main_menu layout id; the cast
    // relies on that layout mapping to this binding type.
    return (ItemTariffsMainMenuBinding)bind(component, view, R.layout.item_tariffs_main_menu);
  }
}
