/*
 * Declares the binding for the referrals rating row layout. It holds two nullable Integer bindable
 * values, myPlace and myReferredAmount, and exposes the layout's id-bearing views as final fields.
 * The constructor receives those views already located and only stores them. The static inflate
 * and bind overloads create or attach the binding for item_referrals_rating, using
 * DataBindingUtil's default component when none is given. Setters are abstract, so storing a value
 * and refreshing the views is left to a subclass. The getters return the stored fields directly.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemReferralsRatingBinding extends ViewDataBinding {

    /**
     * Remains null until a subclass assigns it, and getMyPlace returns it as is.
     */
    @Bindable
    protected Integer mMyPlace;
    @Bindable
    protected Integer mMyReferredAmount;
    @NonNull
    public final ImageView dots;
    @NonNull
    public final ConstraintLayout iconHolder;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final MaterialTextView referralDescription;
    @NonNull
    public final MaterialTextView referralPhoneNumber;
    @NonNull
    public final MaterialTextView yourPlace;

    /**
     * Views are matched by parameter position only. Swapping referralDescription,
     * referralPhoneNumber and yourPlace, which share a type, would bind the wrong view to a field
     * without any error.
     */
    protected ItemReferralsRatingBinding(Object bindingComponent, View root, int localFieldCount, ImageView dots, ConstraintLayout iconHolder, LinearLayout infoContainer, MaterialTextView referralDescription, MaterialTextView referralPhoneNumber, MaterialTextView yourPlace) {
        super(bindingComponent, root, localFieldCount);
        this.dots = dots;
        this.iconHolder = iconHolder;
        this.infoContainer = infoContainer;
        this.referralDescription = referralDescription;
        this.referralPhoneNumber = referralPhoneNumber;
        this.yourPlace = yourPlace;
    }

    public static ItemReferralsRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReferralsRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to root at once; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ItemReferralsRatingBinding>inflateInternal(inflater, R.layout.item_referrals_rating, root, attachToRoot, bindingComponent);
    }

    public static ItemReferralsRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReferralsRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<ItemReferralsRatingBinding>inflateInternal(inflater, R.layout.item_referrals_rating, null, false, bindingComponent);
    }

    public static ItemReferralsRatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReferralsRatingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view of item_referrals_rating; the cast assumes the view came
        // from that layout.
        return (ItemReferralsRatingBinding) bind(bindingComponent, (View) view, (int) R.layout.item_referrals_rating);
    }

    /**
     * Abstract: storing the value and refreshing the views is left to the subclass.
     */
    public abstract void setMyPlace(@Nullable Integer myPlace);

    public abstract void setMyReferredAmount(@Nullable Integer myReferredAmount);

    @Nullable
    public Integer getMyPlace() {
        return mMyPlace;
    }

    @Nullable
    public Integer getMyReferredAmount() {
        return mMyReferredAmount;
    }
}
