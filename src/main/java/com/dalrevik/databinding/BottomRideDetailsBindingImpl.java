/*
 * Fills the ride-details bottom sheet from an OrderEntity: setOrder stores the order, sets a dirty
 * bit and schedules a rebind, and executeBindings later reads tariff and driver fields from it and
 * writes them into six views. mapBindings collects the views once into a 35-slot array, which
 * includes two nested bindings for the address rows; those nested bindings receive the same
 * invalidation, lifecycle owner and execution calls as this one. All dirty state lives in
 * mDirtyFlags, which is read and cleared under the object's lock, so a bit set while a pass runs
 * survives until the next pass. Changes reported by the nested bindings set their own bits but do
 * not rewrite the order-driven views.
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
import com.dalrevik.domain.models.OrderEntity;

public class BottomRideDetailsBindingImpl extends BottomRideDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 7, the addresses container, holds two included layouts whose bindings go into slots
        // 8 and 9; slots 10 to 34 are views found by id, and slots 0 to 6 hold the root and the
        // views bound to expressions, 35 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(7, 
            new String[] {"item_from_to_address", "item_end_address"},
            new int[] {8, 9},
            new int[] { R.layout.item_from_to_address,
                R.layout.item_end_address});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sheet_grip, 10);
        sViewsWithIds.put(R.id.detail_title_txt, 11);
        sViewsWithIds.put(R.id.car_info_layout, 12);
        sViewsWithIds.put(R.id.status_txt, 13);
        sViewsWithIds.put(R.id.time_txt, 14);
        sViewsWithIds.put(R.id.ride_details_top_divider, 15);
        sViewsWithIds.put(R.id.cancel_btn, 16);
        sViewsWithIds.put(R.id.cancel_img, 17);
        sViewsWithIds.put(R.id.cancel_txt, 18);
        sViewsWithIds.put(R.id.profile_user_photo, 19);
        sViewsWithIds.put(R.id.open_chat, 20);
        sViewsWithIds.put(R.id.chat_taximeter_iv, 21);
        sViewsWithIds.put(R.id.unviewed_messages_counter, 22);
        sViewsWithIds.put(R.id.unviewed_messages_count, 23);
        sViewsWithIds.put(R.id.open_chat_txt, 24);
        sViewsWithIds.put(R.id.address_from_icon, 25);
        sViewsWithIds.put(R.id.view3, 26);
        sViewsWithIds.put(R.id.waypoints_recycler, 27);
        sViewsWithIds.put(R.id.address_to_icon, 28);
        sViewsWithIds.put(R.id.big_divider, 29);
        sViewsWithIds.put(R.id.payment_container, 30);
        sViewsWithIds.put(R.id.payment_iv, 31);
        sViewsWithIds.put(R.id.estimate_price_tv, 32);
        sViewsWithIds.put(R.id.charter_contract_btn, 33);
        sViewsWithIds.put(R.id.charter_contract_text, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomRideDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private BottomRideDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so slot numbers jump around:
        // carModelTxt is slot 1, carColorTxt slot 2 and addressesContainer slot 7. The 2 is the
        // count of observed local fields, one per nested binding.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (com.dalrevik.databinding.ItemFromToAddressBinding) bindings[8]
            , (com.dalrevik.databinding.ItemEndAddressBinding) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.view.View) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            );
        // Views located through layout tags rather than ids get their tag cleared once mapping is
        // done.
        this.addressesContainer.setTag(null);
        this.carColorTxt.setTag(null);
        this.carImg.setTag(null);
        this.carModelTxt.setTag(null);
        this.carNumberTxt.setTag(null);
        this.driverNameTxt.setTag(null);
        // Marks each nested binding as contained in this one, so a rebind it requests is passed up
        // here and runs through this binding's executeBindings.
        setContainedBinding(this.itemAddressFrom);
        setContainedBinding(this.itemAddressTo);
        // The root ConstraintLayout in slot 0 has no public field, so it is kept here only to
        // clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8, the full-refresh bit, which lies inside the 0xc
                // mask tested in executeBindings, so every order-driven view is rewritten; the
                // nested bindings are invalidated separately below.
                mDirtyFlags = 0x8L;
        }
        itemAddressFrom.invalidateAll();
        itemAddressTo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding also counts, because this binding runs them in its own
        // executeBindings.
        if (itemAddressFrom.hasPendingBindings()) {
            return true;
        }
        if (itemAddressTo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the same property id that setOrder notifies; any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (24 == variableId) {
            setOrder((OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable OrderEntity Order) {
        this.mOrder = Order;
        synchronized(this) {
            // OR keeps bits already set by the nested bindings; notifyPropertyChanged informs
            // observers of this binding, and requestRebind schedules executeBindings instead of
            // running it now.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings get the same owner so that lifecycle-aware values in their own
        // layouts are observed too.
        itemAddressFrom.setLifecycleOwner(lifecycleOwner);
        itemAddressTo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is itemAddressTo and 1 is itemAddressFrom; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemAddressTo((com.dalrevik.databinding.ItemEndAddressBinding) object, fieldId);
            case 1 :
                return onChangeItemAddressFrom((com.dalrevik.databinding.ItemFromToAddressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAddressTo(com.dalrevik.databinding.ItemEndAddressBinding ItemAddressTo, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true makes the base class schedule a rebind; any field id other
                    // than 0 returns false and sets no bit.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAddressFrom(com.dalrevik.databinding.ItemFromToAddressBinding ItemAddressFrom, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Mirrors onChangeItemAddressTo with bit 0x2; neither bit is in the 0xc mask,
                    // so such a change only reruns the nested bindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setOrder that lands during this pass
            // sets a fresh bit, which the next pass handles instead of it being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderDriverInfoCarColor = null;
        com.dalrevik.domain.apimodels.tariffs.Tariff orderTariff = null;
        com.dalrevik.domain.models.DriverInfo orderDriverInfo = null;
        java.lang.String orderDriverInfoCar = null;
        java.lang.String orderTariffFullImageUrl = null;
        com.dalrevik.domain.models.OrderEntity order = mOrder;
        java.lang.String orderDriverInfoCarNumber = null;
        java.lang.String orderDriverInfoPhoto = null;
        java.lang.String orderDriverInfoFirstName = null;

        // 0xc is bit 0x4 (order set) plus bit 0x8 (full refresh); for example, dirtyFlags of 0x1
        // after a nested change gives 0x1 & 0xc = 0, so the order is not read at all.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null order or a null tariff leaves orderTariffFullImageUrl null rather than
                // throwing.
                if (order != null) {
                    // read Order.tariff
                    orderTariff = order.getTariff();
                }


                if (orderTariff != null) {
                    // read Order.tariff.fullImageUrl
                    orderTariffFullImageUrl = orderTariff.getFullImageUrl();
                }
            }


        if ((dirtyFlags & 0xcL) != 0) {

                if (order != null) {
                    // read Order.driverInfo
                    orderDriverInfo = order.getDriverInfo();
                }


                // With a null order or driverInfo every driver string stays null and is still
                // passed to the setters below.
                if (orderDriverInfo != null) {
                    // read Order.driverInfo.carColor
                    orderDriverInfoCarColor = orderDriverInfo.getCarColor();
                    // read Order.driverInfo.car
                    orderDriverInfoCar = orderDriverInfo.getCar();
                    // read Order.driverInfo.carNumber
                    orderDriverInfoCarNumber = orderDriverInfo.getCarNumber();
                    // read Order.driverInfo.photo
                    orderDriverInfoPhoto = orderDriverInfo.getPhoto();
                    // read Order.driverInfo.firstName
                    orderDriverInfoFirstName = orderDriverInfo.getFirstName();
                }
            }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carColorTxt, orderDriverInfoCarColor);
            // carImg shows the tariff image while photoIv shows the driver photo; both go through
            // the project's BindingAdapters.setIcon with a URL string that may be null.
            com.dalrevik.utils.binding.BindingAdapters.setIcon(this.carImg, orderTariffFullImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carModelTxt, orderDriverInfoCar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNumberTxt, orderDriverInfoCarNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverNameTxt, orderDriverInfoFirstName);
            com.dalrevik.utils.binding.BindingAdapters.setIcon(this.photoIv, orderDriverInfoPhoto);
        }
        // Runs after this binding's own views on every pass, whatever bits were set.
        executeBindingsOn(itemAddressFrom);
        executeBindingsOn(itemAddressTo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAddressTo
        flag 1 (0x2L): itemAddressFrom
        flag 2 (0x4L): Order
        flag 3 (0x8L): null
    flag mapping end*/
}
