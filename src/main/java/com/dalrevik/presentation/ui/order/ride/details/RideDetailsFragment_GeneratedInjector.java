/*
 * Declares the call through which Dagger fills the members of a RideDetailsFragment.
 */
package com.dalrevik.presentation.ui.order.ride.details;

public interface RideDetailsFragment_GeneratedInjector {
  void injectRideDetailsFragment(RideDetailsFragment rideDetailsFragment);
}
