/*
 * Wraps layout dgis_add_road_event_card. inflate loads it, and bind looks up nine required child
 * views by ID, turning the three lane children into nested lane bindings. Lookups run in a fixed
 * order and stop at the first missing view, whose resource name goes into a NullPointerException.
 * Only when all nine are found is the binding built, with the root cast to LinearLayout, so every
 * field is non-null once construction succeeds.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.alneria.sdk.R;

public final class DgisAddRoadEventCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dgisAddRoadEventCardDescription;

  /**
   * Nested binding over the lane0 child; lane1 and lane2 have the same shape, each wrapping its
   * own ImageView root.
   */
  @NonNull
  public final DgisAddRoadEventLaneBinding dgisAddRoadEventCardEventLane0;

  @NonNull
  public final DgisAddRoadEventLaneBinding dgisAddRoadEventCardEventLane1;

  @NonNull
  public final DgisAddRoadEventLaneBinding dgisAddRoadEventCardEventLane2;

  @NonNull
  public final TextView dgisAddRoadEventCardEventTypeText;

  @NonNull
  public final LinearLayout dgisAddRoadEventCardEventTypesContainer;

  @NonNull
  public final TextView dgisAddRoadEventCardLaneText;

  @NonNull
  public final LinearLayout dgisAddRoadEventCardLanesContainer;

  /**
   * Typed as plain View, so a view of any class with this ID is accepted.
   */
  @NonNull
  public final View dgisAddRoadEventCardSpacer;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private DgisAddRoadEventCardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dgisAddRoadEventCardDescription,
      @NonNull DgisAddRoadEventLaneBinding dgisAddRoadEventCardEventLane0,
      @NonNull DgisAddRoadEventLaneBinding dgisAddRoadEventCardEventLane1,
      @NonNull DgisAddRoadEventLaneBinding dgisAddRoadEventCardEventLane2,
      @NonNull TextView dgisAddRoadEventCardEventTypeText,
      @NonNull LinearLayout dgisAddRoadEventCardEventTypesContainer,
      @NonNull TextView dgisAddRoadEventCardLaneText,
      @NonNull LinearLayout dgisAddRoadEventCardLanesContainer, @NonNull View dgisAddRoadEventCardSpacer) {
    this.rootView = rootView;
    this.dgisAddRoadEventCardDescription = dgisAddRoadEventCardDescription;
    this.dgisAddRoadEventCardEventLane0 = dgisAddRoadEventCardEventLane0;
    this.dgisAddRoadEventCardEventLane1 = dgisAddRoadEventCardEventLane1;
    this.dgisAddRoadEventCardEventLane2 = dgisAddRoadEventCardEventLane2;
    this.dgisAddRoadEventCardEventTypeText = dgisAddRoadEventCardEventTypeText;
    this.dgisAddRoadEventCardEventTypesContainer = dgisAddRoadEventCardEventTypesContainer;
    this.dgisAddRoadEventCardLaneText = dgisAddRoadEventCardLaneText;
    this.dgisAddRoadEventCardLanesContainer = dgisAddRoadEventCardLanesContainer;
    this.dgisAddRoadEventCardSpacer = dgisAddRoadEventCardSpacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisAddRoadEventCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisAddRoadEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets it supply layout params without
    // attaching. Attaching happens below only if requested, and a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.dgis_add_road_event_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisAddRoadEventCardBinding bind(@NonNull View rootView) {
    
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Breaking out of this labeled block skips the successful return and falls through to the
    // error path.
    missingId: {
      id = R.id.dgisAddRoadEventCardDescription;
      EditText dgisAddRoadEventCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (dgisAddRoadEventCardDescription == null) {
        break missingId;
      }

      // A missing lane view breaks before its nested bind runs; a found one that is not an
      // ImageView throws ClassCastException inside DgisAddRoadEventLaneBinding.bind.
      id = R.id.dgisAddRoadEventCardEventLane0;
      View dgisAddRoadEventCardEventLane0 = ViewBindings.findChildViewById(rootView, id);
      if (dgisAddRoadEventCardEventLane0 == null) {
        break missingId;
      }
      DgisAddRoadEventLaneBinding binding_dgisAddRoadEventCardEventLane0 = DgisAddRoadEventLaneBinding.bind(dgisAddRoadEventCardEventLane0);

      id = R.id.dgisAddRoadEventCardEventLane1;
      View dgisAddRoadEventCardEventLane1 = ViewBindings.findChildViewById(rootView, id);
      if (dgisAddRoadEventCardEventLane1 == null) {
        break missingId;
      }
      DgisAddRoadEventLaneBinding binding_dgisAddRoadEventCardEventLane1 = DgisAddRoadEventLaneBinding.bind(dgisAddRoadEventCardEventLane1);

      id = R.id.dgisAddRoadEventCardEventLane2;
      View dgisAddRoadEventCardEventLane2 = ViewBindings.findChildViewById(rootView, id);
      if (dgisAddRoadEventCardEventLane2 == null) {
        break missingId;
      }
      DgisAddRoadEventLaneBinding binding_dgisAddRoadEventCardEventLane2 = DgisAddRoadEventLaneBinding.bind(dgisAddRoadEventCardEventLane2);

      id = R.id.dgisAddRoadEventCardEventTypeText;
      // findChildViewById returns the view typed by the assignment target, so a view of the wrong
      // class surfaces here as ClassCastException rather than as a missing ID.
      TextView dgisAddRoadEventCardEventTypeText = ViewBindings.findChildViewById(rootView, id);
      if (dgisAddRoadEventCardEventTypeText == null) {
        break missingId;
      }

      id = R.id.dgisAddRoadEventCardEventTypesContainer;
      LinearLayout dgisAddRoadEventCardEventTypesContainer = ViewBindings.findChildViewById(rootView, id);
      if (dgisAddRoadEventCardEventTypesContainer == null) {
        break missingId;
      }

      id = R.id.dgisAddRoadEventCardLaneText;
      TextView dgisAddRoadEventCardLaneText = ViewBindings.findChildViewById(rootView, id);
      if (dgisAddRoadEventCardLaneText == null) {
        break missingId;
      }

      id = R.id.dgisAddRoadEventCardLanesContainer;
      LinearLayout dgisAddRoadEventCardLanesContainer = ViewBindings.findChildViewById(rootView, id);
      if (dgisAddRoadEventCardLanesContainer == null) {
        break missingId;
      }

      id = R.id.dgisAddRoadEventCardSpacer;
      View dgisAddRoadEventCardSpacer = ViewBindings.findChildViewById(rootView, id);
      if (dgisAddRoadEventCardSpacer == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout, even when all
      // children were found.
      return new DgisAddRoadEventCardBinding((LinearLayout) rootView,
          dgisAddRoadEventCardDescription, binding_dgisAddRoadEventCardEventLane0,
          binding_dgisAddRoadEventCardEventLane1, binding_dgisAddRoadEventCardEventLane2,
          dgisAddRoadEventCardEventTypeText, dgisAddRoadEventCardEventTypesContainer,
          dgisAddRoadEventCardLaneText, dgisAddRoadEventCardLanesContainer,
          dgisAddRoadEventCardSpacer);
    }
    // Example: if the description and all three lanes exist but eventTypeText does not, id still
    // holds R.id.dgisAddRoadEventCardEventTypeText, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
