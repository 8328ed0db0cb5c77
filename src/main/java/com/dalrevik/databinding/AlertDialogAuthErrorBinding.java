/*
 * Gives typed access to the views of the alert_dialog_auth_error layout: an error image, a title,
 * a message text and an OK button, each a public final field that the protected constructor sets
 * once. The static inflate and bind overloads are the way in. The overloads without a component
 * fill in DataBindingUtil's default component and forward to deprecated overloads that accept the
 * component as an Object. ViewDataBinding does the actual inflation or lookup and returns the
 * concrete subclass typed as this class.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.google.android.material.button.MaterialButton;

public abstract class AlertDialogAuthErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final MaterialButton okButton;

  /**
   * Arguments are matched by position. The subclass passes the message text before the title, even
   * though its index table puts the title first, so reordering these parameters would swap the two
   * text views.
   */
  protected AlertDialogAuthErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView errorImage, TextView messageText, TextView messageTitle, MaterialButton okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImage = errorImage;
    this.messageText = messageText;
    this.messageTitle = messageTitle;
    this.okButton = okButton;
  }

  @NonNull
  public static AlertDialogAuthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogAuthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the fixed auth-error layout and attaches the result to root only if attachToRoot is
    // true.
    return ViewDataBinding.<AlertDialogAuthErrorBinding>inflateInternal(inflater, R.layout.alert_dialog_auth_error, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogAuthErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogAuthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<AlertDialogAuthErrorBinding>inflateInternal(inflater, R.layout.alert_dialog_auth_error, null, false, component);
  }

  public static AlertDialogAuthErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogAuthErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by this layout id, so the view must come from the same layout for
    // the cast to succeed.
    return (AlertDialogAuthErrorBinding)bind(component, view, R.layout.alert_dialog_auth_error);
  }
}
