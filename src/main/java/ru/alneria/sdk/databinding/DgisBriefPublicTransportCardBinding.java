/*
 * Wraps layout dgis_brief_public_transport_card. inflate loads it, and bind finds three required
 * children in order: the description, the title and the transports container. The binding is built
 * only when all three exist. The first missing one is named by its resource name in a
 * NullPointerException.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.alneria.sdk.R;

public final class DgisBriefPublicTransportCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dgisPublicTransportCardDescription;

  @NonNull
  public final TextView dgisPublicTransportCardTitle;

  @NonNull
  public final LinearLayout dgisPublicTransportCardTransports;

  private DgisBriefPublicTransportCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dgisPublicTransportCardDescription,
      @NonNull TextView dgisPublicTransportCardTitle,
      @NonNull LinearLayout dgisPublicTransportCardTransports) {
    this.rootView = rootView;
    this.dgisPublicTransportCardDescription = dgisPublicTransportCardDescription;
    this.dgisPublicTransportCardTitle = dgisPublicTransportCardTitle;
    this.dgisPublicTransportCardTransports = dgisPublicTransportCardTransports;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisBriefPublicTransportCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisBriefPublicTransportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; addView runs only when requested and
    // throws on a null parent.
    View root = inflater.inflate(R.layout.dgis_brief_public_transport_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisBriefPublicTransportCardBinding bind(@NonNull View rootView) {
    
    // Tracks the ID being looked up, so the error path after a break reports the one that is
    // missing.
    int id;
    // break leaves this block and skips the return, reaching the exception below.
    missingId: {
      id = R.id.dgisPublicTransportCardDescription;
      // A found view of another class throws ClassCastException at this assignment, not the
      // missing-ID error.
      TextView dgisPublicTransportCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (dgisPublicTransportCardDescription == null) {
        break missingId;
      }

      id = R.id.dgisPublicTransportCardTitle;
      TextView dgisPublicTransportCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (dgisPublicTransportCardTitle == null) {
        break missingId;
      }

      id = R.id.dgisPublicTransportCardTransports;
      LinearLayout dgisPublicTransportCardTransports = ViewBindings.findChildViewById(rootView, id);
      if (dgisPublicTransportCardTransports == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new DgisBriefPublicTransportCardBinding((LinearLayout) rootView,
          dgisPublicTransportCardDescription, dgisPublicTransportCardTitle,
          dgisPublicTransportCardTransports);
    }
    // Example: with the description and title found but the transports container absent, id is
    // R.id.dgisPublicTransportCardTransports, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
