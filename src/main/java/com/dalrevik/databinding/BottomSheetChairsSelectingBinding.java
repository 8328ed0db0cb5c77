/*
 * Holds typed references to the views of the bottom_sheet_chairs_selecting layout, including three
 * check boxes, confirm and cancel buttons, and text views for the chair and booster options, plus
 * one bindable flag. Instances come from the static inflate methods, which inflate that layout, or
 * from bind, which attaches to a view already inflated from it. Each path goes through
 * ViewDataBinding with a supplied or default binding component. The flag is read back through
 * getAreTopButtonsVisible, while its setter is abstract, so a subclass controls how a new value
 * reaches the views.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract: the view fields are assigned once in the constructor, and the only bindable state is
 * the boolean flag below.
 */
public abstract class BottomSheetChairsSelectingBinding extends ViewDataBinding {
  /**
   * Starts false and changes only through a subclass implementation of setAreTopButtonsVisible.
   */
  @Bindable
  protected boolean mAreTopButtonsVisible;

  @NonNull
  public final CardView arrowBack;

  @NonNull
  public final ImageView booster;

  @NonNull
  public final MaterialTextView boosterAge;

  @NonNull
  public final MaterialDivider boosterDivider;

  @NonNull
  public final MaterialTextView boosterWeight;

  @NonNull
  public final ConstraintLayout bottomContent;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ImageView chair;

  @NonNull
  public final MaterialTextView chairAge;

  @NonNull
  public final MaterialTextView chairWeight;

  @NonNull
  public final MaterialCheckBox chooseBooster;

  @NonNull
  public final MaterialCheckBox chooseChair;

  @NonNull
  public final MaterialCheckBox chooseYourChair;

  @NonNull
  public final MaterialButton confirmSelectionBtn;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final CardView findMeCard;

  @NonNull
  public final MaterialTextView selectByAge;

  @NonNull
  public final MaterialTextView selectChair;

  @NonNull
  public final CardView sheetGrip;

  @NonNull
  public final ImageView yourChair;

  @NonNull
  public final MaterialTextView yourChairText;

  @NonNull
  public final MaterialTextView yourChildChair;

  /**
   * Receives each view already located by the caller, in this parameter order, and stores it in
   * the matching final field; _localFieldCount goes to the base class unchanged.
   */
  protected BottomSheetChairsSelectingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView arrowBack, ImageView booster, MaterialTextView boosterAge,
      MaterialDivider boosterDivider, MaterialTextView boosterWeight,
      ConstraintLayout bottomContent, MaterialButton cancelButton, ImageView chair,
      MaterialTextView chairAge, MaterialTextView chairWeight, MaterialCheckBox chooseBooster,
      MaterialCheckBox chooseChair, MaterialCheckBox chooseYourChair,
      MaterialButton confirmSelectionBtn, MaterialDivider divider, CardView findMeCard,
      MaterialTextView selectByAge, MaterialTextView selectChair, CardView sheetGrip,
      ImageView yourChair, MaterialTextView yourChairText, MaterialTextView yourChildChair) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBack = arrowBack;
    this.booster = booster;
    this.boosterAge = boosterAge;
    this.boosterDivider = boosterDivider;
    this.boosterWeight = boosterWeight;
    this.bottomContent = bottomContent;
    this.cancelButton = cancelButton;
    this.chair = chair;
    this.chairAge = chairAge;
    this.chairWeight = chairWeight;
    this.chooseBooster = chooseBooster;
    this.chooseChair = chooseChair;
    this.chooseYourChair = chooseYourChair;
    this.confirmSelectionBtn = confirmSelectionBtn;
    this.divider = divider;
    this.findMeCard = findMeCard;
    this.selectByAge = selectByAge;
    this.selectChair = selectChair;
    this.sheetGrip = sheetGrip;
    this.yourChair = yourChair;
    this.yourChairText = yourChairText;
    this.yourChildChair = yourChildChair;
  }

  /**
   * Abstract, so storing the value and refreshing the views that depend on it are left to the
   * subclass.
   */
  public abstract void setAreTopButtonsVisible(boolean areTopButtonsVisible);

  /**
   * Returns the stored flag, which is false if it was never set.
   */
  public boolean getAreTopButtonsVisible() {
    return mAreTopButtonsVisible;
  }

  @NonNull
  public static BottomSheetChairsSelectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the sheet is added to root, otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChairsSelectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the bottom_sheet_chairs_selecting resource and casts the resulting binding to this
    // type.
    return ViewDataBinding.<BottomSheetChairsSelectingBinding>inflateInternal(inflater, R.layout.bottom_sheet_chairs_selecting, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetChairsSelectingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChairsSelectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChairsSelectingBinding>inflateInternal(inflater, R.layout.bottom_sheet_chairs_selecting, null, false, component);
  }

  /**
   * Binds to an existing view inflated from this layout instead of inflating a new one.
   */
  public static BottomSheetChairsSelectingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetChairsSelectingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from bottom_sheet_chairs_selecting, because that layout
    // id selects which binding is created.
    return (BottomSheetChairsSelectingBinding)bind(component, view, R.layout.bottom_sheet_chairs_selecting);
  }
}
