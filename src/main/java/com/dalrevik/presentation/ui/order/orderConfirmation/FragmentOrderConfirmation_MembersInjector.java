/*
 * Fills three fields of an already created FragmentOrderConfirmation: a GPS location manager, a
 * geo city manager and a FareEstimate. injectMembers reads each provider once per fragment and
 * assigns the values through static setters, which other injection code can also call directly.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation;

import com.dalrevik.domain.managers.geo.GPSLocationManager;
import com.dalrevik.domain.managers.geo.GeoCityManager;
import com.dalrevik.domain.models.FareEstimate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentOrderConfirmation_MembersInjector implements MembersInjector<FragmentOrderConfirmation> {
  private final Provider<GPSLocationManager> locationManagerProvider;

  private final Provider<GeoCityManager> geoCityManagerProvider;

  /**
   * Queried anew on every injectMembers call. Two fragments share one FareEstimate only if its
   * binding is scoped.
   */
  private final Provider<FareEstimate> fareEstimateProvider;

  public FragmentOrderConfirmation_MembersInjector(
      Provider<GPSLocationManager> locationManagerProvider,
      Provider<GeoCityManager> geoCityManagerProvider, Provider<FareEstimate> fareEstimateProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.geoCityManagerProvider = geoCityManagerProvider;
    this.fareEstimateProvider = fareEstimateProvider;
  }

  public static MembersInjector<FragmentOrderConfirmation> create(
      Provider<GPSLocationManager> locationManagerProvider,
      Provider<GeoCityManager> geoCityManagerProvider, Provider<FareEstimate> fareEstimateProvider) {
    return new FragmentOrderConfirmation_MembersInjector(locationManagerProvider, geoCityManagerProvider, fareEstimateProvider);
  }

  @Override
  public void injectMembers(FragmentOrderConfirmation instance) {
    // Fields are set in order: location manager, geo city manager, fare estimate. Each provider is
    // called right before its own assignment, so a failure in the third leaves the first two
    // fields already set.
    injectLocationManager(instance, locationManagerProvider.get());
    injectGeoCityManager(instance, geoCityManagerProvider.get());
    injectFareEstimate(instance, fareEstimateProvider.get());
  }

  public static void injectLocationManager(FragmentOrderConfirmation instance,
      GPSLocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectGeoCityManager(FragmentOrderConfirmation instance,
      GeoCityManager geoCityManager) {
    instance.geoCityManager = geoCityManager;
  }

  /**
   * Assigns the field directly, so fareEstimate must be visible to this package, not private.
   */
  public static void injectFareEstimate(FragmentOrderConfirmation instance,
      FareEstimate fareEstimate) {
    instance.fareEstimate = fareEstimate;
  }
}
