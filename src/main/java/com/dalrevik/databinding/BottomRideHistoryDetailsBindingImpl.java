/*
 * Concrete binding for the ride history details layout: it locates the layout's views once, then
 * copies fields of the current OrderExtended into them whenever a binding pass runs. setOrder and
 * changes reported by the included address binding set bits in mDirtyFlags under the object's lock
 * and request a rebind. executeBindings later takes and clears those bits, and it rewrites the
 * views only when the order bit or the full-invalidate bit is set. The included itemAddressFrom
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one, so the two stay in step.
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BottomRideHistoryDetailsBindingImpl extends BottomRideHistoryDetailsBinding {

    /**
     * Slot 8 of the 30-slot bindings array, the addresses container, holds an item_from_to_address
     * layout whose binding is stored in slot 13.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(8, 
            new String[] {"item_from_to_address"},
            new int[] {13},
            new int[] {com.dalrevik.R.layout.item_from_to_address});
        // Maps view ids to slots 14 to 29; these views are located by id and get fields, but
        // executeBindings never writes values into them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrevik.R.id.car_info_layout, 14);
        sViewsWithIds.put(com.dalrevik.R.id.profile_user_photo, 15);
        sViewsWithIds.put(com.dalrevik.R.id.open_chat, 16);
        sViewsWithIds.put(com.dalrevik.R.id.chat_taximeter_iv, 17);
        sViewsWithIds.put(com.dalrevik.R.id.unviewed_messages_counter, 18);
        sViewsWithIds.put(com.dalrevik.R.id.unviewed_messages_count, 19);
        sViewsWithIds.put(com.dalrevik.R.id.open_chat_txt, 20);
        sViewsWithIds.put(com.dalrevik.R.id.address_from_icon, 21);
        sViewsWithIds.put(com.dalrevik.R.id.view3, 22);
        sViewsWithIds.put(com.dalrevik.R.id.waypoints_recycler, 23);
        sViewsWithIds.put(com.dalrevik.R.id.big_divider, 24);
        sViewsWithIds.put(com.dalrevik.R.id.main_details, 25);
        sViewsWithIds.put(com.dalrevik.R.id.detail_container, 26);
        sViewsWithIds.put(com.dalrevik.R.id.estimate_price_tv, 27);
        sViewsWithIds.put(com.dalrevik.R.id.charter_contract_btn, 28);
        sViewsWithIds.put(com.dalrevik.R.id.charter_contract_text, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These text views have no public field; executeBindings fills mboundView9 with the distance,
     * mboundView10 with the full trip time and mboundView11 with the stay time.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view and fills a 30-element array with the views and the included
     * binding, placed at the slot numbers declared above.
     */
    public BottomRideHistoryDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private BottomRideHistoryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only one observed child, itemAddressFrom, is
        // tracked. Each cast must match the view type at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (com.dalrevik.databinding.ItemFromToAddressBinding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.view.View) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            );
        // Clears the tags the layout used to mark bound views for mapBindings, now that the views
        // have been found.
        this.addressesContainer.setTag(null);
        this.carColorTxt.setTag(null);
        this.carImg.setTag(null);
        this.carModelTxt.setTag(null);
        this.carNumberTxt.setTag(null);
        this.detailTitleTxt.setTag(null);
        this.driverNameTxt.setTag(null);
        // Registers the included binding as observed local field 0, which is how its changes reach
        // onFieldChange.
        setContainedBinding(this.itemAddressFrom);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.photoIv.setTag(null);
        this.tripCostTxt.setTag(null);
        // Stores this binding on the root view so that it can be retrieved from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled from a null
        // order until an order is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already passes the 0x6 test in
                // executeBindings; the included binding is invalidated separately on the next
                // line.
                mDirtyFlags = 0x4L;
        }
        itemAddressFrom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the binding's own flags under the same lock the setters use; the included
            // binding is asked only when this one has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemAddressFrom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id this class uses for order, the same id setOrder passes to
        // notifyPropertyChanged; a value of another type makes the cast throw.
        if (24 == variableId) {
            setOrder((com.dalrevik.domain.apimodels.order.OrderExtended) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.dalrevik.domain.apimodels.order.OrderExtended Order) {
        // The field is written before the flag is set, so the pass triggered by the flag reads the
        // new order; a null order leaves the driver text fields set to null on that pass.
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x2 marks the order dirty; for example flags 0x0 become 0x2, and 0x2 & 0x6 =
            // 0x2, so executeBindings refreshes every bound view.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners for id 24 before the rebind is requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding so that any lifecycle-aware values it
        // observes follow this binding's owner.
        itemAddressFrom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included itemAddressFrom registered in the constructor; any other
        // id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeItemAddressFrom((com.dalrevik.databinding.ItemFromToAddressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAddressFrom(com.dalrevik.databinding.ItemFromToAddressBinding ItemAddressFrom, int fieldId) {
        // Only field id 0 is handled. It sets bit 0x1, which lies outside the 0x6 mask, so the
        // next pass runs only the included binding and leaves this layout's views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setOrder that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for every value read: with a null order, orderInfo or driverInfo, the
        // formatters receive null or zero and the driver text fields receive null.
        double orderOrderInfoCustomerPrice = 0;
        int orderInfoFullTime = 0;
        float orderInfoDistance = 0f;
        java.lang.String timeFormatFromOrderOrder = null;
        com.dalrevik.domain.models.OrderEntity orderOrder = null;
        java.lang.String timeFormatOfDriverInfoFromOrderInfoStayTime = null;
        com.dalrevik.domain.models.DriverInfo orderOrderDriverInfo = null;
        java.lang.String priceFormatRoundFromOrderOrderOrderInfo = null;
        com.dalrevik.domain.apimodels.order.OrderExtended order = mOrder;
        java.lang.String timeFormatOfDriverInfoFromOrderInfoFullTime = null;
        java.lang.String distanceFormatFromOrderInfoDistance = null;
        int orderInfoStayTime = 0;
        java.lang.String orderDriverInfoCarColor = null;
        java.lang.String orderDriverInfoCar = null;
        java.lang.String orderDriverInfoCarPictureUrl = null;
        java.lang.String orderDriverInfoFirstName = null;
        java.lang.String orderDriverInfoPhoto = null;
        com.dalrevik.domain.models.OrderInfo orderOrderInfo = null;
        java.lang.String orderDriverInfoCarNumber = null;

        // Bits 0x2 (order) and 0x4 (full invalidate) require rereading the order; for example
        // flags 0x1 give 0x1 & 0x6 = 0, which skips both blocks.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each step of the path is null-checked, so a partly filled order leaves the later
                // values at their defaults instead of throwing.
                if (order != null) {
                    // read order.order
                    orderOrder = order.getOrder();
                    // read order.orderInfo
                    orderOrderInfo = order.getOrderInfo();
                }


                // read StringFormatter.timeFormatFromOrder(order.order)
                timeFormatFromOrderOrder = com.dalrevik.utils.string.StringFormatter.timeFormatFromOrder(orderOrder);


                // driverInfo is read only from order.order, so without an order entity every car
                // and driver field stays null.
                if (orderOrder != null) {
                    // read order.order.driverInfo
                    orderOrderDriverInfo = orderOrder.getDriverInfo();
                }
                // Reads the four trip numbers together; without orderInfo the time, price and
                // distance formatters are all called with 0.
                if (orderOrderInfo != null) {
                    // read order.orderInfo.stayTime
                    orderInfoStayTime = orderOrderInfo.getStayTime();
                    // read order.orderInfo.customerPrice
                    orderOrderInfoCustomerPrice = orderOrderInfo.getCustomerPrice();
                    // read order.orderInfo.fullTime
                    orderInfoFullTime = orderOrderInfo.getFullTime();
                    // read order.orderInfo.distance
                    orderInfoDistance = orderOrderInfo.getDistance();
                }


                // read StringFormatter.timeFormat(order.orderInfo.stayTime)
                timeFormatOfDriverInfoFromOrderInfoStayTime = com.dalrevik.utils.string.StringFormatter.timeFormat(orderInfoStayTime);
                // read StringFormatter.priceFormatRound(order.orderInfo.customerPrice,order.order)
                priceFormatRoundFromOrderOrderOrderInfo = com.dalrevik.utils.string.StringFormatter.priceFormatRound(orderOrderInfoCustomerPrice, orderOrder);
                // read StringFormatter.timeFormat(order.orderInfo.fullTime)
                timeFormatOfDriverInfoFromOrderInfoFullTime = com.dalrevik.utils.string.StringFormatter.timeFormat(orderInfoFullTime);
                // read StringFormatter.distanceFormat(order.orderInfo.distance)
                distanceFormatFromOrderInfoDistance = com.dalrevik.utils.string.StringFormatter.distanceFormat(orderInfoDistance);

            // This block sits inside the same mask test, so the driver fields are reread on
            // exactly the passes that write the views below.
            if (orderOrderDriverInfo != null) {
                // read order.order.driverInfo.carColor
                orderDriverInfoCarColor = orderOrderDriverInfo.getCarColor();
                // read order.order.driverInfo.car
                orderDriverInfoCar = orderOrderDriverInfo.getCar();
                // read order.order.driverInfo.carPictureUrl
                orderDriverInfoCarPictureUrl = orderOrderDriverInfo.getCarPictureUrl();
                // read order.order.driverInfo.photo
                orderDriverInfoPhoto = orderOrderDriverInfo.getPhoto();
                // read order.order.driverInfo.firstName
                orderDriverInfoFirstName = orderOrderDriverInfo.getFirstName();
                // read order.order.driverInfo.carNumber
                orderDriverInfoCarNumber = orderOrderDriverInfo.getCarNumber();
            }
        }
        // Same mask as the read block, so views are written only with values read during this
        // pass.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carColorTxt, orderDriverInfoCarColor);
            // Car picture and driver photo go through the app's setIcon adapter with the strings
            // read from driverInfo, which may be null.
            com.dalrevik.utils.binding.BindingAdapters.setIcon(this.carImg, orderDriverInfoCarPictureUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carModelTxt, orderDriverInfoCar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNumberTxt, orderDriverInfoCarNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailTitleTxt, timeFormatFromOrderOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverNameTxt, orderDriverInfoFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, timeFormatOfDriverInfoFromOrderInfoFullTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, timeFormatOfDriverInfoFromOrderInfoStayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, distanceFormatFromOrderInfoDistance);
            com.dalrevik.utils.binding.BindingAdapters.setIcon(this.photoIv, orderDriverInfoPhoto);
            // The cost text comes from priceFormatRound, which receives both the customer price
            // and the order entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripCostTxt, priceFormatRoundFromOrderOrderOrderInfo);
        }
        // Runs outside the mask test, so the included binding handles its own pending changes on
        // every pass, including passes caused only by bit 0x1.
        executeBindingsOn(itemAddressFrom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAddressFrom
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
}
