/*
 * Abstract binding for the item_income_structure layout. It exposes a title, an error text, a
 * loader, a hint card, an outer card and a LinearLayout for levels, and holds one promo levels
 * Data object as its bindable variable. The inflate overloads delegate to inflateInternal with the
 * layout id, and the bind overloads attach to an existing root view. Both default to
 * DataBindingUtil's default component. A subclass implements setLevels to store the levels and
 * schedule a refresh.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.dalrevik.domain.models.promo.levels.Data;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemIncomeStructureBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView errorLevels;

  @NonNull
  public final MaterialCardView incomeStructure;

  /**
   * Typed as a LinearLayout, so callers can add or remove child views on it directly.
   */
  @NonNull
  public final LinearLayout levelsContainer;

  @NonNull
  public final MaterialCardView levelsHint;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final MaterialTextView structureTitle;

  /**
   * Only setLevels writes this field, so it is null until levels are stored; getLevels returns
   * this reference.
   */
  @Bindable
  protected Data mLevels;

  /**
   * Each view is stored as passed, so the subclass must supply the views in exactly this parameter
   * order.
   */
  protected ItemIncomeStructureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView errorLevels, MaterialCardView incomeStructure, LinearLayout levelsContainer,
      MaterialCardView levelsHint, ProgressBar loader, MaterialTextView structureTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLevels = errorLevels;
    this.incomeStructure = incomeStructure;
    this.levelsContainer = levelsContainer;
    this.levelsHint = levelsHint;
    this.loader = loader;
    this.structureTitle = structureTitle;
  }

  /**
   * Implementations store the levels and request a rebind; the annotation allows null.
   */
  public abstract void setLevels(@Nullable Data levels);

  @Nullable
  public Data getLevels() {
    return mLevels;
  }

  @NonNull
  public static ItemIncomeStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomeStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so a non-null root together with true adds the inflated card
    // to that parent.
    return ViewDataBinding.<ItemIncomeStructureBinding>inflateInternal(inflater, R.layout.item_income_structure, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIncomeStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIncomeStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must place the returned root itself.
    return ViewDataBinding.<ItemIncomeStructureBinding>inflateInternal(inflater, R.layout.item_income_structure, null, false, component);
  }

  @NonNull
  public static ItemIncomeStructureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIncomeStructureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_income_structure layout.
    return (ItemIncomeStructureBinding)bind(component, view, R.layout.item_income_structure);
  }
}
