/*
 * Fills the item_tariffs_main_menu views from a TariffEntity. setTariffEntity records the tariff
 * and sets a dirty bit, requestRebind schedules executeBindings, and that method copies the
 * tariff's texts into the price views and passes its image to BindingAdapters.setIcon for the
 * icon. The setter and the binding pass share mDirtyFlags, which is read and written only while
 * synchronized on the binding. The constructor maps the inflated tree into an array, stores the
 * views, then calls invalidateAll so a first pass runs even before any tariff is set.
 */
package com.dalrevik.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevik.R;
import com.dalrevik.domain.models.tariffs.TariffEntity;

public class ItemTariffsMainMenuBindingImpl extends ItemTariffsMainMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views found by resource id take slots 10 to 19 of the bindings array; slots 0 to 9 hold the
   * root and the views whose tags are cleared in the constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tariff_type, 10);
    sViewsWithIds.put(R.id.minimum, 11);
    sViewsWithIds.put(R.id.included, 12);
    sViewsWithIds.put(R.id.city, 13);
    sViewsWithIds.put(R.id.outskirt, 14);
    sViewsWithIds.put(R.id.time, 15);
    sViewsWithIds.put(R.id.waiting, 16);
    sViewsWithIds.put(R.id.extra_point, 17);
    sViewsWithIds.put(R.id.price_divider, 18);
    sViewsWithIds.put(R.id.prices_layout, 19);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;

  public ItemTariffsMainMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the size of the bindings array: ten tagged slots plus the ten ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ItemTariffsMainMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent constructor's parameter order rather than slot order; for example
    // slot 13 is passed as the city label and slot 5 as its price.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[18]
        , (android.widget.LinearLayout) bindings[19]
        , (com.google.android.material.card.MaterialCardView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the tags that mapBindings used to find these views, leaving each view's tag null once
    // the view has been located.
    this.cityPrice.setTag(null);
    this.extraPointPrice.setTag(null);
    this.includedValue.setTag(null);
    this.itemTariffsMenuTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.minPrice.setTag(null);
    this.outskirtPrice.setTag(null);
    this.timePrice.setTag(null);
    this.waitingPrice.setTag(null);
    // Stores this binding on the root view so a later bind on the same view can return it.
    setRootTag(root);
    // Replaces the all-ones starting flags with the full-refresh bit and schedules the first pass,
    // so with no tariff yet every text view is set to null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; executeBindings tests the mask 0x3, so this bit alone
        // triggers every update.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, whether a setter's bit or the full-refresh bit.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 33 is the only id this binding accepts; any other id returns false so the caller knows
    // nothing was set.
    if (33 == variableId) {
      setTariffEntity((com.dalrevik.domain.models.tariffs.TariffEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTariffEntity(@Nullable TariffEntity TariffEntity) {
    // The field is written before the flag is raised, so the pass that later reads the flags also
    // sees the new tariff.
    this.mTariffEntity = TariffEntity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered on this binding, then schedules the rebind that actually
    // updates the views.
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so every change report is ignored.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setter running during this pass raises
      // bits for a further pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SpannableString tariffEntityCityPricePerKm = null;
    SpannableString tariffEntityExtraPoint = null;
    SpannableString tariffEntityIncluded = null;
    java.lang.String tariffEntityTitle = null;
    java.lang.String tariffEntityImage = null;
    SpannableString tariffEntityOutsideCityPricePerKm = null;
    SpannableString tariffEntityMinPrice = null;
    SpannableString tariffEntityPricePerMinute = null;
    com.dalrevik.domain.models.tariffs.TariffEntity tariffEntity = mTariffEntity;
    SpannableString tariffEntityWaitingPrice = null;

    // Bit 0x1 (tariff set) or 0x2 (full refresh) triggers the reads; after the constructor
    // dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null tariff every local stays null, so each text view gets null text and setIcon
        // receives a null image.
        if (tariffEntity != null) {
          // read tariffEntity.pricePerMinute
          tariffEntityPricePerMinute = tariffEntity.getPricePerMinute();
          // read tariffEntity.cityPricePerKm
          tariffEntityCityPricePerKm = tariffEntity.getCityPricePerKm();
          // read tariffEntity.title
          tariffEntityTitle = tariffEntity.getTitle();
          // read tariffEntity.minPrice
          tariffEntityMinPrice = tariffEntity.getMinPrice();
          // read tariffEntity.included
          tariffEntityIncluded = tariffEntity.getIncluded();
          // read tariffEntity.extraPoint
          tariffEntityExtraPoint = tariffEntity.getExtraPoint();
          // read tariffEntity.image
          tariffEntityImage = tariffEntity.getImage();
          // read tariffEntity.outsideCityPricePerKm
          tariffEntityOutsideCityPricePerKm = tariffEntity.getOutsideCityPricePerKm();
          // read tariffEntity.waitingPrice
          tariffEntityWaitingPrice = tariffEntity.getWaitingPrice();
        }
    }
    // All nine views depend on the one variable, so they are written together; there is no
    // per-property dirty tracking.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.cityPrice, tariffEntityCityPricePerKm);
        TextViewBindingAdapter.setText(this.extraPointPrice, tariffEntityExtraPoint);
        TextViewBindingAdapter.setText(this.includedValue, tariffEntityIncluded);
        TextViewBindingAdapter.setText(this.itemTariffsMenuTitle, tariffEntityTitle);
        com.dalrevik.utils.binding.BindingAdapters.setIcon(this.mboundView1, tariffEntityImage);
        TextViewBindingAdapter.setText(this.minPrice, tariffEntityMinPrice);
        TextViewBindingAdapter.setText(this.outskirtPrice, tariffEntityOutsideCityPricePerKm);
        TextViewBindingAdapter.setText(this.timePrice, tariffEntityPricePerMinute);
        TextViewBindingAdapter.setText(this.waitingPrice, tariffEntityWaitingPrice);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tariffEntity
      flag 1 (0x2L): null
    flag mapping end*/
}
