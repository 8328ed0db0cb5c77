/*
 * Declares the view handles of the income structure screen, including the binding of an included
 * levels layout. It also declares one bindable variable, levels, of type PromoLevelModel. The
 * subclass supplies the views through the constructor and implements setLevels. getLevels returns
 * the stored value, which stays null until a setter call. The static inflate and bind overloads
 * all resolve through R.layout.fragment_income_structure, and the forms without a component use
 * the library's default.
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
import com.dalrevik.domain.models.promo.levels.PromoLevelModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentIncomeStructureBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView errorStructure;

  /**
   * This is the binding of the included layout, not a view; the subclass pushes data from mLevels
   * into it.
   */
  @NonNull
  public final ItemIncomeStructureBinding levelsStructure;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final LinearLayout structureContainer;

  @NonNull
  public final MaterialButton whatAreLevelsBtn;

  @Bindable
  protected PromoLevelModel mLevels;

  protected FragmentIncomeStructureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView errorStructure,
      ItemIncomeStructureBinding levelsStructure,
      ProgressBar loader,
      LinearLayout structureContainer,
      MaterialButton whatAreLevelsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorStructure = errorStructure;
    this.levelsStructure = levelsStructure;
    this.loader = loader;
    this.structureContainer = structureContainer;
    this.whatAreLevelsBtn = whatAreLevelsBtn;
  }

  /**
   * The implementation stores the value and schedules a rebind, so the views change on the next
   * binding pass, not inside this call.
   */
  public abstract void setLevels(@Nullable PromoLevelModel levels);

  @Nullable
  public PromoLevelModel getLevels() {
    return mLevels;
  }

  @NonNull
  public static FragmentIncomeStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncomeStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; with attachToRoot true the inflated view is
    // added to root.
    return ViewDataBinding.<FragmentIncomeStructureBinding>inflateInternal(inflater, R.layout.fragment_income_structure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIncomeStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncomeStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view.
    return ViewDataBinding.<FragmentIncomeStructureBinding>inflateInternal(inflater, R.layout.fragment_income_structure, null, false, component);
  }

  public static FragmentIncomeStructureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncomeStructureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_income_structure.
    return (FragmentIncomeStructureBinding)bind(component, view, R.layout.fragment_income_structure);
  }
}
