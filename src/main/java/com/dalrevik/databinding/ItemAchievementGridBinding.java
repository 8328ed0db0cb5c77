/*
 * Declares the three bindable variables of the achievement grid item and the factories for
 * item_achievement_grid. It holds no view fields of its own. Each variable is a protected field
 * with a public getter and an abstract setter, so the subclass decides which setters trigger a
 * rebind. The inflate and bind overloads resolve to ViewDataBinding.inflateInternal or the base
 * bind, using the default component when none is given.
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

import com.dalrevik.domain.entities.achivements.Achievement;
import com.dalrevik.presentation.ui.promoCodes.achievements.adapter.AchievementsAdapter;

public abstract class ItemAchievementGridBinding extends ViewDataBinding {
    /**
     * May be null. The subclass passes it boxed to getImageResource, and unboxed to getProgress,
     * where null becomes 0.
     */
    @Bindable
    protected Integer mCurrentIncome;
    /**
     * The subclass reads the image, progress and description from this model.
     */
    @Bindable
    protected Achievement mModel;
    /**
     * Only stored and returned. The subclass reads it in no binding.
     */
    @Bindable
    protected AchievementsAdapter.ViewType mType;
    protected ItemAchievementGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // No views are passed up, because the subclass keeps its own private view references.
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must store the value in mCurrentIncome, since getCurrentIncome only returns
     * that field.
     */
    public abstract void setCurrentIncome(@Nullable Integer currentIncome);
    @Nullable
    public Integer getCurrentIncome() {
        return mCurrentIncome;
    }
    public abstract void setModel(@Nullable Achievement model);
    @Nullable
    public Achievement getModel() {
        return mModel;
    }
    public abstract void setType(@Nullable AchievementsAdapter.ViewType type);
    @Nullable
    public AchievementsAdapter.ViewType getType() {
        return mType;
    }
    @NonNull
    public static ItemAchievementGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAchievementGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object dataBindingComponent) {
        return ViewDataBinding.<ItemAchievementGridBinding>inflateInternal(inflater, com.dalrevik.R.layout.item_achievement_grid, root, attachToRoot, dataBindingComponent);
    }
    @NonNull
    public static ItemAchievementGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAchievementGridBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object dataBindingComponent) {
        // A null parent and attachToRoot false give a detached root.
        return ViewDataBinding.<ItemAchievementGridBinding>inflateInternal(inflater, com.dalrevik.R.layout.item_achievement_grid, null, false, dataBindingComponent);
    }
    public static ItemAchievementGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAchievementGridBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAchievementGridBinding)bind(component, view, com.dalrevik.R.layout.item_achievement_grid);
    }
}
