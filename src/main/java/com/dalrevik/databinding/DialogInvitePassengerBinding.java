/*
 * Declares the typed handle for the dialog_invite_passenger layout with eight non-null view
 * fields: six MaterialButtons, the ImageView cross and the MaterialTextView personalCode. The
 * protected constructor takes them in alphabetical order of field name and stores each one once.
 * The inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads, which resolve the layout id through inflateInternal or the
 * library's bind lookup.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrevik.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogInvitePassengerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton copyCodeBtn;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final MaterialButton editPromo;

  @NonNull
  public final MaterialButton inviteDriver;

  @NonNull
  public final MaterialButton inviteDriverQr;

  @NonNull
  public final MaterialButton invitePassengerQr;

  @NonNull
  public final MaterialTextView personalCode;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * Callers must pass views in this exact order; six parameters share the MaterialButton type, so
   * a swap among them still compiles but puts the wrong button in a field.
   */
  protected DialogInvitePassengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton copyCodeBtn,
      ImageView cross,
      MaterialButton editPromo,
      MaterialButton inviteDriver,
      MaterialButton inviteDriverQr,
      MaterialButton invitePassengerQr,
      MaterialTextView personalCode,
      MaterialButton shareButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyCodeBtn = copyCodeBtn;
    this.cross = cross;
    this.editPromo = editPromo;
    this.inviteDriver = inviteDriver;
    this.inviteDriverQr = inviteDriverQr;
    this.invitePassengerQr = invitePassengerQr;
    this.personalCode = personalCode;
    this.shareButton = shareButton;
  }

  @NonNull
  public static DialogInvitePassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvitePassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInvitePassengerBinding>inflateInternal(inflater, R.layout.dialog_invite_passenger, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInvitePassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvitePassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<DialogInvitePassengerBinding>inflateInternal(inflater, R.layout.dialog_invite_passenger, null, false, component);
  }

  public static DialogInvitePassengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvitePassengerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library lookup result to this layout's binding type before returning it.
    return (DialogInvitePassengerBinding)bind(component, view, R.layout.dialog_invite_passenger);
  }
}
