/*
 * Pushes the invoice order and the submit listener into the fragment_invoice views. Each setter
 * stores its value, sets a dirty bit (0x1 for the order, 0x2 for the listener, 0x4 from
 * invalidateAll) and requests a rebind. executeBindings later takes and clears those bits under
 * the object lock, then refreshes only the views whose inputs changed. The lock guards just the
 * flag word; reading fields and touching views happen outside it. Order values pass through
 * StringFormatter into text, and derived flags choose visibilities, a resource string and a
 * rounding mode.
 */
package com.dalrevik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.dalrevik.domain.models.OrderEntity;

public class FragmentInvoiceBindingImpl extends FragmentInvoiceBinding  {

    /**
     * No included layouts exist, so no slots are reserved for nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the fixed slots 13 to 27 of the bindings array. The constructor relies on
     * these numbers when it casts each slot to a field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.invoice_nested, 16);
        sViewsWithIds.put(R.id.trip_detail_container, 17);
        sViewsWithIds.put(R.id.trip_detail, 18);
        sViewsWithIds.put(R.id.addresses_container, 19);
        sViewsWithIds.put(R.id.trip_cost, 20);
        sViewsWithIds.put(R.id.detail_container, 21);
        sViewsWithIds.put(R.id.tips_main_layout, 22);
        sViewsWithIds.put(R.id.tips_recycler_layout, 23);
        sViewsWithIds.put(R.id.tips_recycler, 24);
        sViewsWithIds.put(R.id.tip_to_driver_card, 25);
        sViewsWithIds.put(R.id.pay_by_cash_text_view, 26);
        sViewsWithIds.put(R.id.ratingBar, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 0 is the root ConstraintLayout. Slots 4 to 11 are TextViews without public fields;
     * executeBindings gives them text or visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count. Slots 0 to 12 hold the views that take bound values, and slots 13
        // to 27 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameters: for example, slot 2 becomes
        // addressFinish and slot 1 becomes addressStart. The 0 passed as local field count means
        // no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.dalrevik.utils.views.RatingView) bindings[27]
            , (com.dalrevik.core.views.ProgressButton) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[17]
            );
        // Clearing the tags removes the markers that mapBindings used to find the bound views.
        this.addressFinish.setTag(null);
        this.addressStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.submit.setTag(null);
        this.tripCostTxt.setTag(null);
        // Tags the root with this binding so later bind calls on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view before any setter runs, while
        // the order is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. 0x4 alone matches both the 0x5 and 0x6
                // masks in executeBindings, so every bound view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes the flags and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 24 and 23 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false, so the caller can tell the value was not applied. A value of the wrong
        // type throws ClassCastException on the cast.
        if (24 == variableId) {
            setOrder((OrderEntity) variable);
        }
        else if (23 == variableId) {
            setOnSubmitClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable OrderEntity Order) {
        // The field is assigned before the dirty bit is set, so a rebind triggered by that bit
        // always sees the new order.
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners that property 24 changed. The rebind is requested
        // separately on the next line.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setOnSubmitClick(@Nullable View.OnClickListener OnSubmitClick) {
        this.mOnSubmitClick = OnSubmitClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter running during this pass
        // sets fresh bits and triggers another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressFinishOrderAddressFinish = null;
        java.lang.String orderAddressStart = null;
        // Fields are read once into locals so the whole pass works with one consistent order and
        // listener.
        com.dalrevik.domain.models.OrderEntity order = mOrder;
        com.dalrevik.domain.models.OrderInfo orderInfo = null;
        android.view.View.OnClickListener onSubmitClick = mOnSubmitClick;
        boolean orderByCash = false;
        boolean orderByCard = false;
        boolean orderWithPaidWaiting = false;
        java.lang.String paymentTypeText = null;
        int carPriceWaitingVisibility = 0;
        int orderInfoStayTime = 0;
        double orderInfoCustomerPrice = 0;
        float orderInfoDistance = 0f;
        boolean orderWithBonuses = false;
        boolean orderInfoPaymentError = false;
        int orderInfoFullTime = 0;
        double orderInfoBonusesPaymentAmount = 0;
        java.lang.String orderInfoStayTimeTimeFormatOrderInfoStayTime = null;
        java.lang.String orderInfoDistanceKmDistanceFormatOrderInfoDistance = null;
        int bonusesVisibility = 0;
        boolean paymentTypeValue = false;
        java.lang.String orderInfoFullTimeTimeFormatOrderInfoFullTime = null;
        java.lang.String orderInfoBonusesPaymentAmountRruBonusesFormatOrderInfoBonusesPaymentAmount = null;
        double orderInfoCustomerPriceBonusesPaymentAmount = 0;
        java.math.RoundingMode roundType = null;
        int visibilityToInt = 0;
        java.lang.String orderInfoCustomerPriceRruPriceFormatRoundDOWNOrderInfoCustomerPriceBonusesPaymentAmount = null;
        java.lang.String orderInfoCustomerPricePriceFormat = null;

        // Mask 0x5 means the order changed or everything was invalidated. A listener-only change
        // (0x2) skips all order work.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null order every local keeps its default (null addresses, false flags,
                // zero numbers), and these defaults are still formatted and written below.
                if (order != null) {
                    // read order.orderByCash
                    orderByCash = order.isOrderByCash();
                    // read order.orderByCard
                    orderByCard = order.isOrderByCard();
                    // read order.addressStart
                    orderAddressStart = order.getAddressStart();
                    // read order.addressFinish
                    addressFinishOrderAddressFinish = order.getAddressFinish();
                    // read order.orderInfo
                    orderInfo = order.getOrderInfo();
                    // read order.isOrderWithPaidWaiting()
                    orderWithPaidWaiting = order.isOrderWithPaidWaiting();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderByCard) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderWithPaidWaiting) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read orderByCard ? @string/debited_from_card : @string/bonuses_written_off
            paymentTypeText = mboundView4.getResources().getString(orderByCard ? R.string.debited_from_card : R.string.bonuses_written_off);
                // read orderWithPaidWaiting ? View.VISIBLE : View.GONE
            carPriceWaitingVisibility = (orderWithPaidWaiting) ? android.view.View.VISIBLE : android.view.View.GONE;

                // A null orderInfo leaves time, distance, prices and bonuses at zero, and both the
                // bonus and error flags false.
                if (orderInfo != null) {
                    // read orderInfo.stayTime
                    orderInfoStayTime = orderInfo.getStayTime();
                    // read orderInfo.getCustomerPrice()
                    orderInfoCustomerPrice = orderInfo.getCustomerPrice();
                    // read orderInfo.distance
                    orderInfoDistance = orderInfo.getDistance();
                    // read orderInfo.isOrderWithBonuses()
                    orderWithBonuses = orderInfo.isOrderWithBonuses();
                    // read orderInfo.isPaymentError()
                    orderInfoPaymentError = orderInfo.isPaymentError();
                    // read orderInfo.fullTime
                    orderInfoFullTime = orderInfo.getFullTime();
                    // read orderInfo.bonusesPaymentAmount
                    orderInfoBonusesPaymentAmount = orderInfo.getBonusesPaymentAmount();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderWithBonuses) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Formatting runs even when order or orderInfo is null, so StringFormatter then
            // receives zeros.
            orderInfoStayTimeTimeFormatOrderInfoStayTime = com.dalrevik.utils.string.StringFormatter.timeFormat(orderInfoStayTime);
            // distanceFormat receives the distance boxed as a Float.
            orderInfoDistanceKmDistanceFormatOrderInfoDistance = com.dalrevik.utils.string.StringFormatter.distanceFormat(Float.valueOf(orderInfoDistance));
                // read orderWithBonuses ? View.VISIBLE : View.GONE
            bonusesVisibility = (orderWithBonuses) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read orderByCash || orderInfo.paymentError
            paymentTypeValue = (orderByCash) | (orderInfoPaymentError);
            orderInfoFullTimeTimeFormatOrderInfoFullTime = com.dalrevik.utils.string.StringFormatter.timeFormat(orderInfoFullTime);
            orderInfoBonusesPaymentAmountRruBonusesFormatOrderInfoBonusesPaymentAmount = com.dalrevik.utils.string.StringFormatter.bonusesFormat(orderInfoBonusesPaymentAmount);
                // read orderInfo.customerPrice - orderInfo.bonusesPaymentAmount
            orderInfoCustomerPriceBonusesPaymentAmount = (orderInfoCustomerPrice) - (orderInfoBonusesPaymentAmount);
            if((dirtyFlags & 0x5L) != 0) {
                if(paymentTypeValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(paymentTypeValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // cash or failed payments round down, others round up
            roundType = (paymentTypeValue) ? java.math.RoundingMode.DOWN : java.math.RoundingMode.UP;
                // read paymentTypeValue ? View.GONE : View.VISIBLE
            visibilityToInt = (paymentTypeValue) ? android.view.View.GONE : android.view.View.VISIBLE;
            // Example: customerPrice 350.0 and bonusesPaymentAmount 100.0 give 250.0 here. It is
            // formatted with the same rounding mode as the full 350.0 on the next line: DOWN when
            // paymentTypeValue is true, UP otherwise.
            orderInfoCustomerPriceRruPriceFormatRoundDOWNOrderInfoCustomerPriceBonusesPaymentAmount = com.dalrevik.utils.string.StringFormatter.priceFormatCurrency(orderInfoCustomerPriceBonusesPaymentAmount, roundType);
            orderInfoCustomerPricePriceFormat = com.dalrevik.utils.string.StringFormatter.priceFormatCurrency(orderInfoCustomerPrice, roundType);
        }
        // Every order-derived view is rewritten whenever 0x5 matches, even if its value did not
        // change.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressFinish, addressFinishOrderAddressFinish);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressStart, orderAddressStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, orderInfoFullTimeTimeFormatOrderInfoFullTime);
            // mboundView11 and mboundView6 share the paid-waiting visibility, and mboundView5 and
            // mboundView8 share the bonus visibility. mboundView4 and mboundView7 are hidden when
            // the order is cash or the payment failed.
            this.mboundView11.setVisibility(carPriceWaitingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, orderInfoStayTimeTimeFormatOrderInfoStayTime);
            this.mboundView4.setVisibility(visibilityToInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, paymentTypeText);
            this.mboundView5.setVisibility(bonusesVisibility);
            this.mboundView6.setVisibility(carPriceWaitingVisibility);
            this.mboundView7.setVisibility(visibilityToInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderInfoCustomerPriceRruPriceFormatRoundDOWNOrderInfoCustomerPriceBonusesPaymentAmount);
            this.mboundView8.setVisibility(bonusesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderInfoBonusesPaymentAmountRruBonusesFormatOrderInfoBonusesPaymentAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, orderInfoDistanceKmDistanceFormatOrderInfoDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tripCostTxt, orderInfoCustomerPricePriceFormat);
        }
        // Mask 0x6 covers a listener change or a full invalidation. A null listener is passed to
        // the button as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.submit.setOnClickListener(onSubmitClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
