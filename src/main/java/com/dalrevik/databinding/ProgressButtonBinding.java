/*
 * Exposes three views of the progress_button layout as final fields: the progress card, the stroke
 * image and the text view. The protected constructor fills them once from views that a subclass
 * has found. Instances come from the static inflate and bind overloads, which all reach
 * ViewDataBinding.inflateInternal or bind with R.layout.progress_button. The overloads without a
 * component argument pass DataBindingUtil's default.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;

public abstract class ProgressButtonBinding extends ViewDataBinding {
  @NonNull
  public final CardView progress;

  @NonNull
  public final ImageView stroke;

  @NonNull
  public final TextView text;

  /**
   * A subclass's argument list must follow this parameter order (progress, stroke, text), whatever
   * slots those views occupy.
   */
  protected ProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView progress, ImageView stroke, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.stroke = stroke;
    this.text = text;
  }

  @NonNull
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only provides layout parameters. When it is
    // true, the inflated view is also added to root.
    return ViewDataBinding.<ProgressButtonBinding>inflateInternal(inflater, R.layout.progress_button, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<ProgressButtonBinding>inflateInternal(inflater, R.layout.progress_button, null, false, component);
  }

  public static ProgressButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgressButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding built for this view's layout is a ProgressButtonBinding.
    return (ProgressButtonBinding)bind(component, view, R.layout.progress_button);
  }
}
