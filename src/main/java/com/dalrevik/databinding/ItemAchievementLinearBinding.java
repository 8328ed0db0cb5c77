/*
 * Binding base for one achievement row, item_achievement_linear. It holds a title, a description,
 * an image and a linear progress indicator, plus two bindable variables: an Achievement model and
 * the current income as a nullable Integer. The subclass implements both setters and derives the
 * image, progress and texts from the pair, so either value can be set first. The getters return
 * the stored fields, which are null until set. The inflate and bind overloads resolve to
 * ViewDataBinding helpers with R.layout.item_achievement_linear, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrevik.R;
import com.dalrevik.domain.entities.achivements.Achievement;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemAchievementLinearBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView achievementDescription;

  @NonNull
  public final ImageView achievementImage;

  /**
   * Its progress comes from the model, evaluated for the current income value.
   */
  @NonNull
  public final LinearProgressIndicator achievementProgress;

  @NonNull
  public final MaterialTextView achievementTitle;

  /**
   * Protected so the subclass's setter can write it directly.
   */
  @Bindable
  protected Achievement mModel;

  /**
   * Boxed so it can be null. The subclass unboxes it to 0 for progress but passes the boxed value
   * to getImageResource.
   */
  @Bindable
  protected Integer mCurrentIncome;

  protected ItemAchievementLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView achievementDescription,
      ImageView achievementImage,
      LinearProgressIndicator achievementProgress,
      MaterialTextView achievementTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementDescription = achievementDescription;
    this.achievementImage = achievementImage;
    this.achievementProgress = achievementProgress;
    this.achievementTitle = achievementTitle;
  }

  /**
   * Implemented in the subclass, which flags the model as changed and requests a rebind.
   */
  public abstract void setModel(@Nullable Achievement model);

  @Nullable
  public Achievement getModel() {
    return mModel;
  }

  /**
   * Follows the same contract as setModel, for the income value.
   */
  public abstract void setCurrentIncome(@Nullable Integer currentIncome);

  @Nullable
  public Integer getCurrentIncome() {
    return mCurrentIncome;
  }

  @NonNull
  public static ItemAchievementLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ItemAchievementLinearBinding>inflateInternal(inflater, R.layout.item_achievement_linear, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAchievementLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAchievementLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementLinearBinding>inflateInternal(inflater, R.layout.item_achievement_linear, null, false, component);
  }

  public static ItemAchievementLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAchievementLinearBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's static bind for this layout to this type.
    return (ItemAchievementLinearBinding)bind(component, view, R.layout.item_achievement_linear);
  }
}
