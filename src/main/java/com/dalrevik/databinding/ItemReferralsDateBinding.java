/*
 * Declares the binding for the referrals date header layout: one bindable String, date, plus
 * static factories. The inflate overloads create item_referrals_date either under a given parent
 * or with no parent and unattached. bind attaches to a view already inflated from that layout.
 * Overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class ItemReferralsDateBinding extends ViewDataBinding {

    @Bindable
    protected String mDate;

    /**
     * localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ItemReferralsDateBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemReferralsDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReferralsDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new row is added to root at once; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemReferralsDateBinding>inflateInternal(inflater, R.layout.item_referrals_date, root, attachToRoot, bindingComponent);
    }

    public static ItemReferralsDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReferralsDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemReferralsDateBinding>inflateInternal(inflater, R.layout.item_referrals_date, null, false, bindingComponent);
    }

    public static ItemReferralsDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReferralsDateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemReferralsDateBinding) bind(bindingComponent, (View) view, (int) R.layout.item_referrals_date);
    }

    /**
     * Implemented by the concrete binding, which stores the value and schedules a rebind.
     */
    public abstract void setDate(@Nullable String mDate);

    @Nullable
    public String getDate() {
        return mDate;
    }
}
