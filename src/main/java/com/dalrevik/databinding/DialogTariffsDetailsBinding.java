/*
 * Gives typed access to the ten views of R.layout.dialog_tariffs_details, nine MaterialTextViews
 * and a MaterialButton, and holds one bindable Breakdown variable. Callers inflate the layout or
 * bind an existing root through the static factories, then pass a Breakdown to setBreakdown. The
 * subclass copies its values into the text and visibility of the price rows on the next binding
 * pass. getBreakdown returns whatever was last set, which is null before any call or after null
 * was passed.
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
import com.dalrevik.domain.models.Breakdown;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogTariffsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView coefficient;

  @NonNull
  public final MaterialTextView coefficientValue;

  @NonNull
  public final MaterialTextView inCity;

  @NonNull
  public final MaterialTextView inCityPrice;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final MaterialTextView outCity;

  @NonNull
  public final MaterialTextView outCityPrice;

  @NonNull
  public final MaterialTextView price;

  @NonNull
  public final MaterialTextView time;

  @NonNull
  public final MaterialTextView timePrice;

  @Bindable
  protected Breakdown mBreakdown;

  /**
   * _localFieldCount is passed to ViewDataBinding; the subclass passes 0 because the Breakdown is
   * not watched as an observable field.
   */
  protected DialogTariffsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView coefficient, MaterialTextView coefficientValue, MaterialTextView inCity,
      MaterialTextView inCityPrice, MaterialButton okBtn, MaterialTextView outCity,
      MaterialTextView outCityPrice, MaterialTextView price, MaterialTextView time,
      MaterialTextView timePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coefficient = coefficient;
    this.coefficientValue = coefficientValue;
    this.inCity = inCity;
    this.inCityPrice = inCityPrice;
    this.okBtn = okBtn;
    this.outCity = outCity;
    this.outCityPrice = outCityPrice;
    this.price = price;
    this.time = time;
    this.timePrice = timePrice;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next pass, not during this call.
   */
  public abstract void setBreakdown(@Nullable Breakdown breakdown);

  @Nullable
  public Breakdown getBreakdown() {
    return mBreakdown;
  }

  @NonNull
  public static DialogTariffsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent. The Breakdown still has to be
    // set afterwards for the rows to be filled.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTariffsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogTariffsDetailsBinding>inflateInternal(inflater, R.layout.dialog_tariffs_details, parent, attachToParent, component);
  }

  @NonNull
  public static DialogTariffsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTariffsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root to a
    // container.
    return ViewDataBinding.<DialogTariffsDetailsBinding>inflateInternal(inflater, R.layout.dialog_tariffs_details, null, false, component);
  }

  public static DialogTariffsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTariffsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of this same layout, since the lookup is made with its layout id.
    return (DialogTariffsDetailsBinding)bind(component, view, R.layout.dialog_tariffs_details);
  }
}
