/*
 * Exposes the back button and list of the achievements screen layout and creates bindings for it.
 * The three-argument and one-argument inflate calls and the one-argument bind pass the default
 * component to their deprecated overloads. Those overloads inflate or wrap
 * R.layout.fragment_achievements through ViewDataBinding. There is no bound variable, so callers
 * work with the two fields directly.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrevik.R;

public abstract class FragmentAchievementsBinding extends ViewDataBinding {
  /**
   * Both fields are final and are set once in the constructor from the views that the subclass
   * found.
   */
  @NonNull
  public final ImageButton back;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentAchievementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAchievementsBinding>inflateInternal(inflater, R.layout.fragment_achievements, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAchievementsBinding>inflateInternal(inflater, R.layout.fragment_achievements, null, false, component);
  }

  /**
   * For a view already inflated from fragment_achievements; it does not inflate again.
   */
  public static FragmentAchievementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAchievementsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAchievementsBinding)bind(component, view, R.layout.fragment_achievements);
  }
}
