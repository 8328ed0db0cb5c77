/*
 * Binds an order's details into the offer screen's text views. The constructor maps the layout's
 * views into one array, hands them to the parent class and calls invalidateAll. setOrder stores
 * the order, marks it dirty and requests a rebind. executeBindings later reads the order and its
 * driver info and writes eight text views. mDirtyFlags is the state shared between the setters and
 * executeBindings: each read or write of it is inside synchronized(this). Phone numbers pass
 * through StringFormatter.maskPhoneNumber before display; the other fields are shown as read.
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalrevik.R;
import com.dalrevik.domain.models.DriverInfo;
import com.dalrevik.domain.models.OrderEntity;
import com.dalrevik.utils.string.StringFormatter;

/**
 * Concrete binding for the offer layout. It binds one variable, order, and observes no fields, so
 * only setOrder or invalidateAll lead to a rebind.
 */
public class FragmentOfferBindingImpl extends FragmentOfferBinding  {

    /**
     * There are no included layouts, so mapBindings finds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array for views found by id. Slots 9 to 33 come
     * from here; slot 0 holds the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.offer_app_bar_layout, 9);

        sViewsWithIds.put(R.id.back, 10);

        sViewsWithIds.put(R.id.title, 11);

        sViewsWithIds.put(R.id.loader, 12);

        sViewsWithIds.put(R.id.freighter_title, 13);

        sViewsWithIds.put(R.id.name_hint, 14);

        sViewsWithIds.put(R.id.freighter_token_hint, 15);

        sViewsWithIds.put(R.id.freighter_number_hint, 16);

        sViewsWithIds.put(R.id.freighter_id_text, 17);

        sViewsWithIds.put(R.id.charterer_title, 18);

        sViewsWithIds.put(R.id.charterer_token_hint, 19);

        sViewsWithIds.put(R.id.charterer_number_hint, 20);

        sViewsWithIds.put(R.id.charterer_id_text, 21);

        sViewsWithIds.put(R.id.state_vehicle_number_hint, 22);

        sViewsWithIds.put(R.id.vehicle_delivery_location_hint, 23);

        sViewsWithIds.put(R.id.travel_route_hint, 24);

        sViewsWithIds.put(R.id.travel_route_card, 25);

        sViewsWithIds.put(R.id.route_points_recycler, 26);

        sViewsWithIds.put(R.id.circle_of_persons_for_transportation_hint, 27);

        sViewsWithIds.put(R.id.circle_of_persons_for_transportation, 28);

        sViewsWithIds.put(R.id.delivery_time_hint, 29);

        sViewsWithIds.put(R.id.payment_amount_hint, 30);

        sViewsWithIds.put(R.id.payment_amount, 31);

        sViewsWithIds.put(R.id.passenger_admission_to_vehicle_hint, 32);

        sViewsWithIds.put(R.id.passenger_admission_to_vehicle, 33);

    }

    /**
     * mapBindings walks the view tree under root and fills a 34-slot array (indices 0 to 33),
     * which the private constructor then unpacks.
     */
    public FragmentOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observable fields, which fits
        // onFieldChange always returning false. Each slot is cast to the view type the parent
        // constructor expects, so a layout change that alters a view's type or slot makes this
        // cast fail at runtime.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.ProgressBar) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            );
        // Clears the tags on the views that receive bound text, so the markers used to find them
        // during mapBindings don't stay on the views.
        this.chartererNumber.setTag(null);
        this.chartererToken.setTag(null);
        this.deliveryTime.setTag(null);
        this.freighterNumber.setTag(null);
        this.freighterToken.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.stateVehicleNumber.setTag(null);
        this.vehicleDeliveryLocation.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even if
        // setOrder is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by the full-invalidation
                // bit, which the 0x3 mask in executeBindings includes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setter or invalidateAll until the next executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id. Id 24 is the order variable, the same id setOrder
     * announces; any other id is ignored and reported as not set. A value of the wrong type for id
     * 24 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setOrder((com.dalrevik.domain.models.OrderEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the order first, then sets bit 0x1 under the lock, notifies listeners of property 24
     * and schedules a rebind. Null is accepted; the next pass then writes null for each unmasked
     * field.
     */
    @Override
    public void setOrder(@Nullable com.dalrevik.domain.models.OrderEntity Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a field change to react to.
        return false;
    }

    /**
     * The snapshot and reset of the dirty bits happen in one synchronized block. A setOrder that
     * arrives during binding therefore sets a fresh bit and causes another pass instead of being
     * lost. For example, construction followed by setOrder gives a snapshot of 0x2 | 0x1 = 0x3,
     * and 0x3 & 0x3 is nonzero, so all eight texts are recomputed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mOrder once, so every value below comes from the same order even if setOrder runs
        // meanwhile.
        OrderEntity order = mOrder;
        // Every value starts as null, so a null order or null driver info leaves the matching
        // texts null.
        DriverInfo orderDriverInfo = null;
        java.lang.String formattedOrderDate = null;
        java.lang.String orderPhoneNumber = null;
        java.lang.String orderHashedCustomerId = null;
        java.lang.String orderHashedDriverId = null;
        java.lang.String addressStart = null;
        java.lang.String orderDriverInfoName = null;
        java.lang.String orderDriverInfoPhoneNumber = null;
        java.lang.String driverCarNumber = null;
        java.lang.String orderCustomerNumber = null;
        java.lang.String driverPhoneNumber = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (order != null) {
                    // read order.driverInfo
                    orderDriverInfo = order.getDriverInfo();
                    // read order.formattedOrderDate
                    formattedOrderDate = order.getFormattedOrderDate();
                    // read order.hashedCustomerId
                    orderHashedCustomerId = order.getHashedCustomerId();
                    // read order.hashedDriverId
                    orderHashedDriverId = order.getHashedDriverId();
                    // read order.phoneNumber
                    orderPhoneNumber = order.getPhoneNumber();
                    // read order.addressStart
                    addressStart = order.getAddressStart();
                }
                // Driver info is read only when present. With no driver, the name, car number and
                // driver phone stay null.
                if (orderDriverInfo != null) {
                    // read order.driverInfo.carNumber
                    driverCarNumber = orderDriverInfo.getCarNumber();
                    // read order.driverInfo.phoneNumber
                    orderDriverInfoPhoneNumber = orderDriverInfo.getPhoneNumber();
                    // read order.driverInfo.name
                    orderDriverInfoName = orderDriverInfo.getName();
                }
                    // Both numbers go through the formatter even when null, because these calls
                    // sit outside the null checks.
                    orderCustomerNumber = StringFormatter.maskPhoneNumber(orderPhoneNumber);

                    driverPhoneNumber = StringFormatter.maskPhoneNumber(orderDriverInfoPhoneNumber);
        }
        // Same mask as above: the texts are written only on a pass where the order changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.chartererNumber, orderCustomerNumber);
            TextViewBindingAdapter.setText(this.chartererToken, orderHashedCustomerId);
            TextViewBindingAdapter.setText(this.deliveryTime, formattedOrderDate);
            TextViewBindingAdapter.setText(this.freighterNumber, driverPhoneNumber);
            TextViewBindingAdapter.setText(this.freighterToken, orderHashedDriverId);
            TextViewBindingAdapter.setText(this.name, orderDriverInfoName);
            TextViewBindingAdapter.setText(this.stateVehicleNumber, driverCarNumber);
            TextViewBindingAdapter.setText(this.vehicleDeliveryLocation, addressStart);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that value before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
    flag mapping end*/
}
