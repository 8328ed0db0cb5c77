/*
 * Gives typed access to the views of the alert_dialog_agreement_updated layout: a confirm button
 * and a links text view, held as public final fields that the protected constructor sets once. The
 * static inflate and bind methods are the entry points. Each overload without a component supplies
 * DataBindingUtil's default component and delegates to a deprecated overload that takes the
 * component as a plain Object. Both paths go through ViewDataBinding, which builds the concrete
 * subclass and hands it back as this type.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.google.android.material.button.MaterialButton;

public abstract class AlertDialogAgreementUpdatedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final TextView links;

  /**
   * Subclasses pass in views they have already located, and _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected AlertDialogAgreementUpdatedBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton confirmBtn, TextView links) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.links = links;
  }

  @NonNull
  public static AlertDialogAgreementUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogAgreementUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource under root, and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AlertDialogAgreementUpdatedBinding>inflateInternal(inflater, R.layout.alert_dialog_agreement_updated, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogAgreementUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogAgreementUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<AlertDialogAgreementUpdatedBinding>inflateInternal(inflater, R.layout.alert_dialog_agreement_updated, null, false, component);
  }

  public static AlertDialogAgreementUpdatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogAgreementUpdatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout, because bind resolves
    // the binding by the layout id.
    return (AlertDialogAgreementUpdatedBinding)bind(component, view, R.layout.alert_dialog_agreement_updated);
  }
}
