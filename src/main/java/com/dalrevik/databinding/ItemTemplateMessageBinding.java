/*
 * Exposes the messageLayout view of the item_template_message layout plus two bound values, the
 * TemplateMessage shown and an isLast flag, along with static factories that inflate the layout or
 * wrap a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default one on, and the subclass implements both setters so that each schedules a refresh of the
 * views.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.dalrevik.domain.models.chat.TemplateMessage;

public abstract class ItemTemplateMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout messageLayout;

  @Bindable
  protected Boolean mIsLast;

  @Bindable
  protected TemplateMessage mItem;

  protected ItemTemplateMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout messageLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageLayout = messageLayout;
  }

  /**
   * In the subclass, true hides a view and false or null shows it, on the next binding pass.
   */
  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  /**
   * The subclass shows the item's text, and a null item clears that text.
   */
  public abstract void setItem(@Nullable TemplateMessage item);

  @Nullable
  public TemplateMessage getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTemplateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise it only takes root's
    // layout parameters.
    return ViewDataBinding.<ItemTemplateMessageBinding>inflateInternal(inflater, R.layout.item_template_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemplateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemplateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemTemplateMessageBinding>inflateInternal(inflater, R.layout.item_template_message, null, false, component);
  }

  public static ItemTemplateMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemplateMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on item_template_message mapping to this binding type.
    return (ItemTemplateMessageBinding)bind(component, view, R.layout.item_template_message);
  }
}
