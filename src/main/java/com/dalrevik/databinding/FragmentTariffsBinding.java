/*
 * Declares the view fields of the tariffs layout and the static ways to get a binding for it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_tariffs.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). bind
 * wraps a view that is already inflated instead of creating a new one. Subclasses fill the five
 * final fields once, in the constructor, so they keep pointing at the same views for the life of
 * the binding.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTariffsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton back;
    @NonNull
    public final android.widget.ProgressBar loader;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout profileAppBarLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tariffsRecyclerView;
    @NonNull
    public final android.widget.TextView title;
    protected FragmentTariffsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton back
        , android.widget.ProgressBar loader
        , com.google.android.material.appbar.AppBarLayout profileAppBarLayout
        , androidx.recyclerview.widget.RecyclerView tariffsRecyclerView
        , android.widget.TextView title
        ) {
        // _localFieldCount is passed through unchanged, and the subclass shown passes 0. The views
        // are stored exactly as the caller cast them.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.loader = loader;
        this.profileAppBarLayout = profileAppBarLayout;
        this.tariffsRecyclerView = tariffsRecyclerView;
        this.title = title;
    }
    @NonNull
    public static FragmentTariffsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so callers need not
        // supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTariffsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<FragmentTariffsBinding>inflateInternal(inflater, com.dalrevik.R.layout.fragment_tariffs, root, attachToRoot, dataBindingComponent);
    }
    @NonNull
    public static FragmentTariffsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTariffsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object dataBindingComponent) {
        // With no parent to attach to, attachToRoot is fixed at false and the returned root is
        // detached.
        return ViewDataBinding.<FragmentTariffsBinding>inflateInternal(inflater, com.dalrevik.R.layout.fragment_tariffs, null, false, dataBindingComponent);
    }
    public static FragmentTariffsBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads without a component do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTariffsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type, with the layout id fixed to fragment_tariffs.
        return (FragmentTariffsBinding)bind(component, view, com.dalrevik.R.layout.fragment_tariffs);
    }
}
