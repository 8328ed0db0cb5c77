/*
 * Holds the typed views of the profile screen layout and a bindable ProfileEntity that the
 * concrete subclass writes into those views. Callers get an instance from an inflate overload,
 * which creates a new view tree from the layout, or from bind, which wraps a tree that already
 * exists. Overloads without a component pass DataBindingUtil's default component. The view fields
 * are final and fixed at construction, while mProfile is replaced on each setProfile call and read
 * back through getProfile.
 */
package com.dalrevik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrevik.R;
import com.dalrevik.core.views.CitySelectCardView;
import com.dalrevik.domain.apimodels.profile.ProfileEntity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final MaterialCardView avatarCard;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TextView changeAvatar;

  @NonNull
  public final TextView cityHint;

  @NonNull
  public final CitySelectCardView citySelectCardView;

  @NonNull
  public final MaterialTextView deleteAccount;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView emailHint;

  @NonNull
  public final EditText firstname;

  @NonNull
  public final EditText lastname;

  @NonNull
  public final TextView lastnameHint;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ImageButton logout;

  @NonNull
  public final TextView nameHint;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final TextView title;

  @Bindable
  protected ProfileEntity mProfile;

  /**
   * Stores each view as located and cast by the subclass; _localFieldCount goes to ViewDataBinding
   * as the number of observable fields it tracks, which the subclass passes as zero.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, MaterialCardView avatarCard, ImageButton back, TextView changeAvatar,
      TextView cityHint, CitySelectCardView citySelectCardView, MaterialTextView deleteAccount,
      EditText email, TextView emailHint, EditText firstname, EditText lastname,
      TextView lastnameHint, ProgressBar loader, ImageButton logout, TextView nameHint,
      MaterialButton saveBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarCard = avatarCard;
    this.back = back;
    this.changeAvatar = changeAvatar;
    this.cityHint = cityHint;
    this.citySelectCardView = citySelectCardView;
    this.deleteAccount = deleteAccount;
    this.email = email;
    this.emailHint = emailHint;
    this.firstname = firstname;
    this.lastname = lastname;
    this.lastnameHint = lastnameHint;
    this.loader = loader;
    this.logout = logout;
    this.nameHint = nameHint;
    this.saveBtn = saveBtn;
    this.title = title;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so the views change on a
   * later binding pass and not inside this call.
   */
  public abstract void setProfile(@Nullable ProfileEntity profile);

  @Nullable
  public ProfileEntity getProfile() {
    return mProfile;
  }

  /**
   * When attachToRoot is false, root only supplies layout params, following the usual
   * LayoutInflater rule; root may be null.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_profile resource and returns the binding registered
    // for it, typed as this class.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from the profile layout instead of inflating a new one.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by the same layout id that the inflate overloads
    // use.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
