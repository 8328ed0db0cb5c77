/*
 * Declares typed view references and a nullable stats variable for the item_main_promo layout,
 * plus static factories that inflate or bind that layout. Each factory overload without a
 * component argument forwards to a matching overload that takes one, passing DataBindingUtil's
 * default component. Those overloads call the library with R.layout.item_main_promo, which returns
 * the concrete subclass. setStats is abstract, so storing the value and triggering a rebind are
 * left to the subclass; getStats only returns the stored field.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;

public abstract class ItemMainPromoBinding extends ViewDataBinding {

    /**
     * Six of these text views are written by ItemMainPromoBindingImpl: amountOfActiveReferrals,
     * amountOfAmountOfReferralsTripsForToday, amountOfReferralsTrips, balanceCounter,
     * profitCounterForToday and totalInvitesCounter. The rest are handed in for outside code to
     * reach and are never set by those bindings.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView amountOfActiveReferrals;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView amountOfAmountOfReferralsTripsForToday;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView amountOfReferralsTrips;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView balanceCounter;

    @NonNull
    public final com.google.android.material.card.MaterialCardView balanceCounterContainer;

    @NonNull
    public final android.widget.ImageView balanceIcon;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView balanceTitle;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final android.view.View dividerBalance;

    @NonNull
    public final com.google.android.material.card.MaterialCardView invitePassenger;

    @NonNull
    public final com.google.android.material.card.MaterialCardView invitePassengersButton;

    @NonNull
    public final com.google.android.material.card.MaterialCardView invitesCounterContainer;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView invitesForTodayTitle;

    @NonNull
    public final android.widget.ProgressBar loader;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView profitCounterForToday;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView profitForTodayTitle;

    @NonNull
    public final android.widget.ImageView profitIcon;

    @NonNull
    public final android.widget.ImageView referralsTripsIcon;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView totalInvitesCounter;

    @NonNull
    public final android.widget.ImageView totalInvitesIcon;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView totalInvitesTitle;

    @NonNull
    public final com.google.android.material.button.MaterialButton withdraw;

    @Bindable
    protected com.dalrevik.domain.models.promo.stats.Data mStats;

    /**
     * The subclass supplies these views in exactly this parameter order from its bindings array.
     * _localFieldCount is the number of observable fields the base class tracks, and that subclass
     * passes 0.
     */
    protected ItemMainPromoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView amountOfActiveReferrals
        , com.google.android.material.textview.MaterialTextView amountOfAmountOfReferralsTripsForToday
        , com.google.android.material.textview.MaterialTextView amountOfReferralsTrips
        , com.google.android.material.textview.MaterialTextView balanceCounter
        , com.google.android.material.card.MaterialCardView balanceCounterContainer
        , android.widget.ImageView balanceIcon
        , com.google.android.material.textview.MaterialTextView balanceTitle
        , android.view.View divider
        , android.view.View dividerBalance
        , com.google.android.material.card.MaterialCardView invitePassenger
        , com.google.android.material.card.MaterialCardView invitePassengersButton
        , com.google.android.material.card.MaterialCardView invitesCounterContainer
        , com.google.android.material.textview.MaterialTextView invitesForTodayTitle
        , android.widget.ProgressBar loader
        , com.google.android.material.textview.MaterialTextView profitCounterForToday
        , com.google.android.material.textview.MaterialTextView profitForTodayTitle
        , android.widget.ImageView profitIcon
        , android.widget.ImageView referralsTripsIcon
        , com.google.android.material.textview.MaterialTextView totalInvitesCounter
        , android.widget.ImageView totalInvitesIcon
        , com.google.android.material.textview.MaterialTextView totalInvitesTitle
        , com.google.android.material.button.MaterialButton withdraw
    ) {
        // The base class must be initialised before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountOfActiveReferrals = amountOfActiveReferrals;
        this.amountOfAmountOfReferralsTripsForToday = amountOfAmountOfReferralsTripsForToday;
        this.amountOfReferralsTrips = amountOfReferralsTrips;
        this.balanceCounter = balanceCounter;
        this.balanceCounterContainer = balanceCounterContainer;
        this.balanceIcon = balanceIcon;
        this.balanceTitle = balanceTitle;
        this.divider = divider;
        this.dividerBalance = dividerBalance;
        this.invitePassenger = invitePassenger;
        this.invitePassengersButton = invitePassengersButton;
        this.invitesCounterContainer = invitesCounterContainer;
        this.invitesForTodayTitle = invitesForTodayTitle;
        this.loader = loader;
        this.profitCounterForToday = profitCounterForToday;
        this.profitForTodayTitle = profitForTodayTitle;
        this.profitIcon = profitIcon;
        this.referralsTripsIcon = referralsTripsIcon;
        this.totalInvitesCounter = totalInvitesCounter;
        this.totalInvitesIcon = totalInvitesIcon;
        this.totalInvitesTitle = totalInvitesTitle;
        this.withdraw = withdraw;
    }

    /**
     * An implementation is expected to store the value in mStats and schedule a rebind, as
     * ItemMainPromoBindingImpl does.
     */
    public abstract void setStats(@Nullable com.dalrevik.domain.models.promo.stats.Data Stats);

    @Nullable
    public com.dalrevik.domain.models.promo.stats.Data getStats() {
        // Returns null until setStats has been called, and whatever was stored last after that.
        return mStats;
    }

    @NonNull
    public static ItemMainPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root supplies layout parameters, and attachToRoot decides
        // whether the inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed here as
        // ItemMainPromoBinding.
        return ViewDataBinding.<ItemMainPromoBinding>inflateInternal(
                inflater, R.layout.item_main_promo, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainPromoBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the overload that inflates with no parent and
        // never attaches.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because root is null and attachToRoot is false, the caller must add the returned root
        // view to a parent itself.
        return ViewDataBinding.<ItemMainPromoBinding>inflateInternal(
                inflater, R.layout.item_main_promo, null, false, component);
    }

    @NonNull
    public static ItemMainPromoBinding bind(@NonNull View view) {
        // Used for a view tree that has already been inflated from item_main_promo, rather than
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMainPromoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library's bind is typed for any binding; the layout id
        // tells it which binding class to create.
        return (ItemMainPromoBinding)bind(component, view, R.layout.item_main_promo);
    }
}
