/*
 * Holds the yes and no buttons and the LinearLayout root of the layout_driver_information_survey
 * layout, with factories that inflate that layout or attach to a view already inflated from it.
 * The binding carries no variables, so click handling and any text changes are left to code using
 * these fields. Overloads without a component delegate with DataBindingUtil's default one.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutDriverInformationSurveyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton noButton;

  @NonNull
  public final LinearLayout surveyRoot;

  @NonNull
  public final MaterialButton yesButton;

  /**
   * The subclass passes slot 0, the layout root, as surveyRoot, so that field is the same view as
   * getRoot().
   */
  protected LayoutDriverInformationSurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton noButton, LinearLayout surveyRoot,
      MaterialButton yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noButton = noButton;
    this.surveyRoot = surveyRoot;
    this.yesButton = yesButton;
  }

  @NonNull
  public static LayoutDriverInformationSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriverInformationSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the survey is added to root; otherwise it only takes root's layout
    // parameters.
    return ViewDataBinding.<LayoutDriverInformationSurveyBinding>inflateInternal(inflater, R.layout.layout_driver_information_survey, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDriverInformationSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriverInformationSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the survey without parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<LayoutDriverInformationSurveyBinding>inflateInternal(inflater, R.layout.layout_driver_information_survey, null, false, component);
  }

  public static LayoutDriverInformationSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDriverInformationSurveyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on layout_driver_information_survey mapping to this binding type.
    return (LayoutDriverInformationSurveyBinding)bind(component, view, R.layout.layout_driver_information_survey);
  }
}
