/*
 * Fills three fields of a FragmentOrder that already exists: injectMembers reads a GeoRepository,
 * a GPSLocationManager and a GeoCityManager from its providers. It assigns each one through a
 * static setter that writes one field directly. The fragment is constructed elsewhere, so those
 * fields stay unset until injectMembers runs on that instance. create builds the injector around
 * the three providers.
 */
package com.dalrevik.presentation.ui.order.startPage;

import com.dalrevik.data.repositories.geo.GeoRepository;
import com.dalrevik.domain.managers.geo.GPSLocationManager;
import com.dalrevik.domain.managers.geo.GeoCityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentOrder_MembersInjector implements MembersInjector<FragmentOrder> {
  private final Provider<GeoRepository> geoRepositoryProvider;

  private final Provider<GPSLocationManager> locationManagerProvider;

  private final Provider<GeoCityManager> geoCityManagerProvider;

  public FragmentOrder_MembersInjector(Provider<GeoRepository> geoRepositoryProvider,
      Provider<GPSLocationManager> locationManagerProvider,
      Provider<GeoCityManager> geoCityManagerProvider) {
    this.geoRepositoryProvider = geoRepositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.geoCityManagerProvider = geoCityManagerProvider;
  }

  public static MembersInjector<FragmentOrder> create(
      Provider<GeoRepository> geoRepositoryProvider,
      Provider<GPSLocationManager> locationManagerProvider,
      Provider<GeoCityManager> geoCityManagerProvider) {
    return new FragmentOrder_MembersInjector(geoRepositoryProvider, locationManagerProvider, geoCityManagerProvider);
  }

  @Override
  public void injectMembers(FragmentOrder instance) {
    // The fields are set in this fixed order, each from a fresh provider call, and each value is
    // assigned exactly as the provider returns it.
    injectGeoRepository(instance, geoRepositoryProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectGeoCityManager(instance, geoCityManagerProvider.get());
  }

  /**
   * Static so the field can be set without an injector object. Assigning it directly requires the
   * geoRepository field to be non-private and visible from this package.
   */
  public static void injectGeoRepository(FragmentOrder instance, GeoRepository geoRepository) {
    instance.geoRepository = geoRepository;
  }

  public static void injectLocationManager(FragmentOrder instance,
      GPSLocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectGeoCityManager(FragmentOrder instance, GeoCityManager geoCityManager) {
    instance.geoCityManager = geoCityManager;
  }
}
