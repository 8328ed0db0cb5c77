/*
 * Fills the injected fields of an existing MainFragment with a GeoCityManager and a
 * GPSLocationManager taken from two providers. create() wraps the providers. injectMembers pulls
 * one value from each and assigns it through the two static setters. Those setters write the
 * fields directly, so the fields must not be private in MainFragment.
 */
package com.dalrevik.presentation.ui.main;

import com.dalrevik.domain.managers.geo.GPSLocationManager;
import com.dalrevik.domain.managers.geo.GeoCityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<GeoCityManager> geoCityManagerProvider;

  private final Provider<GPSLocationManager> locationManagerProvider;

  public MainFragment_MembersInjector(Provider<GeoCityManager> geoCityManagerProvider,
      Provider<GPSLocationManager> locationManagerProvider) {
    this.geoCityManagerProvider = geoCityManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<GeoCityManager> geoCityManagerProvider,
      Provider<GPSLocationManager> locationManagerProvider) {
    return new MainFragment_MembersInjector(geoCityManagerProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // The geo city manager is assigned before the location manager. Each provider is asked for a
    // value on every injectMembers call, so injecting the same fragment twice replaces both
    // fields.
    injectGeoCityManager(instance, geoCityManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * This can be called on its own to set only the geo city manager, for example with a prepared
   * value.
   */
  public static void injectGeoCityManager(MainFragment instance, GeoCityManager geoCityManager) {
    instance.geoCityManager = geoCityManager;
  }

  public static void injectLocationManager(MainFragment instance,
      GPSLocationManager locationManager) {
    // Plain field assignment, so the value is stored as given, null included.
    instance.locationManager = locationManager;
  }
}
