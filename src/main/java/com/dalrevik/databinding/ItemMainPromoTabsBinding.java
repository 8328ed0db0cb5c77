/*
 * Declares three LinearLayout views and a nullable Integer activeTabIndex variable for the
 * item_main_promo_tabs layout, with static inflate and bind factories. Each overload without a
 * component argument passes DataBindingUtil's default component and forwards to the version that
 * takes one. Those versions call the library with R.layout.item_main_promo_tabs. setActiveTabIndex
 * is abstract, and getActiveTabIndex returns the stored value, which is null until something sets
 * it.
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

public abstract class ItemMainPromoTabsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout tabHistory;

    @NonNull
    public final android.widget.LinearLayout tabLeaders;

    @NonNull
    public final android.widget.LinearLayout tabs;

    /**
     * Because the type is Integer rather than int, "no active tab" can be held as null.
     */
    @Bindable
    protected Integer mActiveTabIndex;

    /**
     * Any subclass must pass the three layouts in this order: tabHistory, tabLeaders, then tabs.
     */
    protected ItemMainPromoTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout tabHistory
        , android.widget.LinearLayout tabLeaders
        , android.widget.LinearLayout tabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabHistory = tabHistory;
        this.tabLeaders = tabLeaders;
        this.tabs = tabs;
    }

    public abstract void setActiveTabIndex(@Nullable Integer ActiveTabIndex);

    @Nullable
    public Integer getActiveTabIndex() {
        // Returns null before any call to setActiveTabIndex has stored a value.
        return mActiveTabIndex;
    }

    @NonNull
    public static ItemMainPromoTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainPromoTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMainPromoTabsBinding>inflateInternal(
                inflater, R.layout.item_main_promo_tabs, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainPromoTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMainPromoTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload inflates with no parent and never attaches, so the caller must add the
        // returned root view to a parent itself.
        return ViewDataBinding.<ItemMainPromoTabsBinding>inflateInternal(
                inflater, R.layout.item_main_promo_tabs, null, false, component);
    }

    @NonNull
    public static ItemMainPromoTabsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMainPromoTabsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's general binding result to this layout's binding type,
        // which the layout id selects.
        return (ItemMainPromoTabsBinding)bind(component, view, R.layout.item_main_promo_tabs);
    }
}
