/*
 * Fills the geoCityManager and locationManager fields of an existing FragmentOrder2, because the
 * framework creates fragments, not Dagger. injectMembers takes one value from each provider and
 * hands it to a static setter, geo city manager first and location manager second.
 */
package com.dalrevik.presentation.ui.order.chooseOnMap;

import com.dalrevik.domain.managers.geo.GPSLocationManager;
import com.dalrevik.domain.managers.geo.GeoCityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentOrder2_MembersInjector implements MembersInjector<FragmentOrder2> {
  private final Provider<GeoCityManager> geoCityManagerProvider;

  private final Provider<GPSLocationManager> locationManagerProvider;

  public FragmentOrder2_MembersInjector(Provider<GeoCityManager> geoCityManagerProvider,
      Provider<GPSLocationManager> locationManagerProvider) {
    this.geoCityManagerProvider = geoCityManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<FragmentOrder2> create(
      Provider<GeoCityManager> geoCityManagerProvider,
      Provider<GPSLocationManager> locationManagerProvider) {
    return new FragmentOrder2_MembersInjector(geoCityManagerProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(FragmentOrder2 instance) {
    // Each provider is called right before its own assignment, so if the second provider throws,
    // geoCityManager is already set.
    injectGeoCityManager(instance, geoCityManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Writes the field directly, so FragmentOrder2 must not declare geoCityManager private.
   */
  public static void injectGeoCityManager(FragmentOrder2 instance, GeoCityManager geoCityManager) {
    instance.geoCityManager = geoCityManager;
  }

  public static void injectLocationManager(FragmentOrder2 instance,
      GPSLocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
