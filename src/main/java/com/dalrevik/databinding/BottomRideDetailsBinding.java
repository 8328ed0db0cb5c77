/*
 * Declares typed view fields and an OrderEntity variable for the ride-details bottom sheet, plus
 * static factories that inflate or bind R.layout.bottom_ride_details. Every factory overload ends
 * in ViewDataBinding.inflateInternal or bind with that layout id, and the short forms supply
 * DataBindingUtil.getDefaultComponent(). BottomRideDetailsBindingImpl looks up the views, passes
 * them to the protected constructor and implements setOrder; getOrder returns whatever setOrder
 * last stored in mOrder. Two of the fields hold nested bindings for included layouts rather than
 * views.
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
import com.dalrevik.domain.models.OrderEntity;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class BottomRideDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addressFromIcon;

    @NonNull
    public final ImageView addressToIcon;

    @NonNull
    public final ConstraintLayout addressesContainer;

    @NonNull
    public final View bigDivider;

    @NonNull
    public final MaterialCardView cancelBtn;

    @NonNull
    public final ImageView cancelImg;

    @NonNull
    public final TextView cancelTxt;

    /**
     * carColorTxt, carImg, carModelTxt, carNumberTxt, driverNameTxt and photoIv are the only views
     * whose content the implementation's executeBindings writes from the order; it leaves all
     * other views here untouched.
     */
    @NonNull
    public final MaterialTextView carColorTxt;

    @NonNull
    public final ImageView carImg;

    @NonNull
    public final LinearLayout carInfoLayout;

    @NonNull
    public final MaterialTextView carModelTxt;

    @NonNull
    public final MaterialTextView carNumberTxt;

    @NonNull
    public final MaterialCardView charterContractBtn;

    @NonNull
    public final MaterialTextView charterContractText;

    @NonNull
    public final ImageView chatTaximeterIv;

    @NonNull
    public final TextView detailTitleTxt;

    @NonNull
    public final TextView driverNameTxt;

    @NonNull
    public final TextView estimatePriceTv;

    /**
     * A nested binding for the included item_from_to_address layout, not a view; the
     * implementation forwards invalidation, the lifecycle owner and pending-binding checks to it
     * and runs its bindings after its own.
     */
    @NonNull
    public final ItemFromToAddressBinding itemAddressFrom;

    /**
     * Nested binding for the included item_end_address layout, handled the same way as
     * itemAddressFrom.
     */
    @NonNull
    public final ItemEndAddressBinding itemAddressTo;

    @NonNull
    public final CardView openChat;

    @NonNull
    public final TextView openChatTxt;

    @NonNull
    public final ConstraintLayout paymentContainer;

    @NonNull
    public final ImageView paymentIv;

    @NonNull
    public final ImageView photoIv;

    @NonNull
    public final CardView profileUserPhoto;

    @NonNull
    public final View rideDetailsTopDivider;

    @NonNull
    public final View sheetGrip;

    @NonNull
    public final MaterialTextView statusTxt;

    @NonNull
    public final MaterialTextView timeTxt;

    @NonNull
    public final TextView unviewedMessagesCount;

    @NonNull
    public final CardView unviewedMessagesCounter;

    @NonNull
    public final View view3;

    @NonNull
    public final RecyclerView waypointsRecycler;

    /**
     * Written only through setOrder, which also sets the dirty bit and notifies property id 24;
     * assigning the field directly skips both, so no rebind is scheduled.
     */
    @Bindable
    protected OrderEntity mOrder;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the implementation
     * passes 2, for the two nested bindings it watches as local fields 0 and 1.
     */
    protected BottomRideDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView addressFromIcon, ImageView addressToIcon, ConstraintLayout addressesContainer,
            View bigDivider, MaterialCardView cancelBtn, ImageView cancelImg, TextView cancelTxt,
            MaterialTextView carColorTxt, ImageView carImg, LinearLayout carInfoLayout,
            MaterialTextView carModelTxt, MaterialTextView carNumberTxt,
            MaterialCardView charterContractBtn, MaterialTextView charterContractText,
            ImageView chatTaximeterIv, TextView detailTitleTxt, TextView driverNameTxt,
            TextView estimatePriceTv, ItemFromToAddressBinding itemAddressFrom,
            ItemEndAddressBinding itemAddressTo, CardView openChat, TextView openChatTxt,
            ConstraintLayout paymentContainer, ImageView paymentIv, ImageView photoIv,
            CardView profileUserPhoto, View rideDetailsTopDivider, View sheetGrip,
            MaterialTextView statusTxt, MaterialTextView timeTxt, TextView unviewedMessagesCount,
            CardView unviewedMessagesCounter, View view3, RecyclerView waypointsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressFromIcon = addressFromIcon;
        this.addressToIcon = addressToIcon;
        this.addressesContainer = addressesContainer;
        this.bigDivider = bigDivider;
        this.cancelBtn = cancelBtn;
        this.cancelImg = cancelImg;
        this.cancelTxt = cancelTxt;
        this.carColorTxt = carColorTxt;
        this.carImg = carImg;
        this.carInfoLayout = carInfoLayout;
        this.carModelTxt = carModelTxt;
        this.carNumberTxt = carNumberTxt;
        this.charterContractBtn = charterContractBtn;
        this.charterContractText = charterContractText;
        this.chatTaximeterIv = chatTaximeterIv;
        this.detailTitleTxt = detailTitleTxt;
        this.driverNameTxt = driverNameTxt;
        this.estimatePriceTv = estimatePriceTv;
        this.itemAddressFrom = itemAddressFrom;
        this.itemAddressTo = itemAddressTo;
        this.openChat = openChat;
        this.openChatTxt = openChatTxt;
        this.paymentContainer = paymentContainer;
        this.paymentIv = paymentIv;
        this.photoIv = photoIv;
        this.profileUserPhoto = profileUserPhoto;
        this.rideDetailsTopDivider = rideDetailsTopDivider;
        this.sheetGrip = sheetGrip;
        this.statusTxt = statusTxt;
        this.timeTxt = timeTxt;
        this.unviewedMessagesCount = unviewedMessagesCount;
        this.unviewedMessagesCounter = unviewedMessagesCounter;
        this.view3 = view3;
        this.waypointsRecycler = waypointsRecycler;
    }

    /**
     * Implementations store the order, mark it dirty and schedule a rebind; null is accepted and
     * leads to null being passed to every bound text and image setter on the next pass.
     */
    public abstract void setOrder(@Nullable OrderEntity order);

    @Nullable
    public OrderEntity getOrder() {
        return mOrder;
    }

    @NonNull
    public static BottomRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomRideDetailsBinding>inflateInternal(inflater, R.layout.bottom_ride_details, root, attachToRoot, component);
    }

    @NonNull
    public static BottomRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view gets no parent layout parameters until the
        // caller adds it.
        return ViewDataBinding.<BottomRideDetailsBinding>inflateInternal(inflater, R.layout.bottom_ride_details, null, false, component);
    }

    public static BottomRideDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomRideDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of a bottom_ride_details layout.
        return (BottomRideDetailsBinding)bind(component, view, R.layout.bottom_ride_details);
    }
}
