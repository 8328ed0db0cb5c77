/*
 * Declares the view fields of the withdraw screen, one bindable ProfileEntity variable, and the
 * static factories for the fragment_withdraw layout. The constructor stores seventeen views in
 * final fields, so a binding always refers to the same view instances. The profile is read through
 * getProfile and written only through the abstract setProfile, which lets the subclass mark its
 * state dirty and schedule a rebind whenever the value changes. The inflate and bind overloads all
 * target R.layout.fragment_withdraw and use DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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

import com.dalrevik.domain.apimodels.profile.ProfileEntity;

public abstract class FragmentWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backArrow;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView balance;
    @NonNull
    public final com.google.android.material.card.MaterialCardView balanceCard;
    /**
     * Its text is set by the subclass from a string resource with a colon appended, not from the
     * profile.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView balanceTitle;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView description;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailContainer;
    /**
     * Receives the profile's email on each rebind after the profile changes.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputEmail;
    /**
     * Receives the profile's name on each rebind after the profile changes.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputName;
    @NonNull
    public final android.widget.ProgressBar loader;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nameContainer;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout ssnContainer;
    /**
     * Receives the profile's SSN. The subclass also caps its length from
     * ProfileConstants.SSN_LENGTH on a full rebind.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText ssnInput;
    @NonNull
    public final com.google.android.material.card.MaterialCardView withdrawAmountCard;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView withdrawAmountTitle;
    @NonNull
    public final com.google.android.material.card.MaterialCardView withdrawButton;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView withdrawalBalance;
    /**
     * The subclass reads this field on every rebind. When it is null, the name, email and SSN
     * inputs are set to null text.
     */
    @Bindable
    protected ProfileEntity mProfile;
    protected FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backArrow
        , com.google.android.material.textview.MaterialTextView balance
        , com.google.android.material.card.MaterialCardView balanceCard
        , com.google.android.material.textview.MaterialTextView balanceTitle
        , com.google.android.material.textview.MaterialTextView description
        , com.google.android.material.textfield.TextInputLayout emailContainer
        , com.google.android.material.textfield.TextInputEditText inputEmail
        , com.google.android.material.textfield.TextInputEditText inputName
        , android.widget.ProgressBar loader
        , com.google.android.material.textfield.TextInputLayout nameContainer
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout pullToRefresh
        , com.google.android.material.textfield.TextInputLayout ssnContainer
        , com.google.android.material.textfield.TextInputEditText ssnInput
        , com.google.android.material.card.MaterialCardView withdrawAmountCard
        , com.google.android.material.textview.MaterialTextView withdrawAmountTitle
        , com.google.android.material.card.MaterialCardView withdrawButton
        , com.google.android.material.textview.MaterialTextView withdrawalBalance
        ) {
        // The seventeen views are assigned in the same order as the parameters. The subclass
        // passes them already cast and passes 0 for _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.balance = balance;
        this.balanceCard = balanceCard;
        this.balanceTitle = balanceTitle;
        this.description = description;
        this.emailContainer = emailContainer;
        this.inputEmail = inputEmail;
        this.inputName = inputName;
        this.loader = loader;
        this.nameContainer = nameContainer;
        this.pullToRefresh = pullToRefresh;
        this.ssnContainer = ssnContainer;
        this.ssnInput = ssnInput;
        this.withdrawAmountCard = withdrawAmountCard;
        this.withdrawAmountTitle = withdrawAmountTitle;
        this.withdrawButton = withdrawButton;
        this.withdrawalBalance = withdrawalBalance;
    }
    /**
     * Implementations must store the value in mProfile, because getProfile only returns that
     * field.
     */
    public abstract void setProfile(@Nullable ProfileEntity profile);
    @Nullable
    public ProfileEntity getProfile() {
        return mProfile;
    }
    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object dataBindingComponent) {
        // Inflates fragment_withdraw into the given parent. The root is attached only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, com.dalrevik.R.layout.fragment_withdraw, root, attachToRoot, dataBindingComponent);
    }
    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object dataBindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root has no parent.
        return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, com.dalrevik.R.layout.fragment_withdraw, null, false, dataBindingComponent);
    }
    public static FragmentWithdrawBinding bind(@NonNull View view) {
        // Same lookup as the inflate overloads: the default component is used when none is given.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of fragment_withdraw and casts the base result to this type.
        return (FragmentWithdrawBinding)bind(component, view, com.dalrevik.R.layout.fragment_withdraw);
    }
}
