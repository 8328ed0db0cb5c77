/*
 * Gives typed access to the views of the insufficient-balance alert layout and creates or attaches
 * that layout through the data binding library. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.alert_withdraw_insufficient_balance, and the bind
 * overloads wrap a view that already holds that layout; the short forms fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass looks up the views and hands them
 * to the protected constructor, which stores them in final fields.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class AlertWithdrawInsufficientBalanceBinding extends ViewDataBinding {

    @NonNull
    public final CardView container;

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    public final MaterialTextView messageTitle;

    @NonNull
    public final MaterialButton okButton;

    /**
     * Views arrive already looked up, so these fields never change after construction;
     * _localFieldCount is the number of observable fields the subclass watches, zero for this
     * layout.
     */
    protected AlertWithdrawInsufficientBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView container, MaterialTextView messageText, MaterialTextView messageTitle,
            MaterialButton okButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.messageText = messageText;
        this.messageTitle = messageTitle;
        this.okButton = okButton;
    }

    @NonNull
    public static AlertWithdrawInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlertWithdrawInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AlertWithdrawInsufficientBalanceBinding>inflateInternal(inflater, R.layout.alert_withdraw_insufficient_balance, root, attachToRoot, component);
    }

    @NonNull
    public static AlertWithdrawInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlertWithdrawInsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root view has no parent
        // layout parameters until the caller adds it somewhere.
        return ViewDataBinding.<AlertWithdrawInsufficientBalanceBinding>inflateInternal(inflater, R.layout.alert_withdraw_insufficient_balance, null, false, component);
    }

    public static AlertWithdrawInsufficientBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertWithdrawInsufficientBalanceBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view is the root of an alert_withdraw_insufficient_balance
        // layout.
        return (AlertWithdrawInsufficientBalanceBinding)bind(component, view, R.layout.alert_withdraw_insufficient_balance);
    }
}
