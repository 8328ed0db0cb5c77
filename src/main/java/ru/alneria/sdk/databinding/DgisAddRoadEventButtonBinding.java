package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.alneria.sdk.R;

/**
 * Holds the view from layout dgis_add_road_event_button. inflate loads the layout and passes the
 * view to bind, which null-checks it and casts it to TextView. The root itself is the button, so
 * both fields hold the same view.
 */
public final class DgisAddRoadEventButtonBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dgisAddRoadEventButton;

  private DgisAddRoadEventButtonBinding(@NonNull TextView rootView,
      @NonNull TextView dgisAddRoadEventButton) {
    this.rootView = rootView;
    this.dgisAddRoadEventButton = dgisAddRoadEventButton;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisAddRoadEventButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisAddRoadEventButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without attaching;
    // the view is added by hand below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dgis_add_road_event_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisAddRoadEventButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView dgisAddRoadEventButton = (TextView) rootView;

    return new DgisAddRoadEventButtonBinding((TextView) rootView, dgisAddRoadEventButton);
  }
}
