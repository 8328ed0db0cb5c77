/*
 * Declares the hook Hilt uses to inject dependencies into a RideFragment.
 */
package com.dalrevik.presentation.ui.order.ride;

public interface RideFragment_GeneratedInjector {
  void injectRideFragment(RideFragment rideFragment);
}
