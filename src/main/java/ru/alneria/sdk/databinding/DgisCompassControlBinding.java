/*
 * Wraps the view from layout dgis_compass_control, whose root is itself the compass ImageButton.
 * bind null-checks and casts the root, and both fields hold that one object.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.alneria.sdk.R;

public final class DgisCompassControlBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  /**
   * Same object as rootView, exposed under its ID name.
   */
  @NonNull
  public final ImageButton dgisCompass;

  private DgisCompassControlBinding(@NonNull ImageButton rootView,
      @NonNull ImageButton dgisCompass) {
    this.rootView = rootView;
    this.dgisCompass = dgisCompass;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisCompassControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisCompassControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the view is added below just when requested, and a null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dgis_compass_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisCompassControlBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException naming rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageButton throws ClassCastException here.
    ImageButton dgisCompass = (ImageButton) rootView;

    return new DgisCompassControlBinding((ImageButton) rootView, dgisCompass);
  }
}
