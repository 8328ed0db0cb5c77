/*
 * Creates GeoCityManager instances from a GeoRepository provider. The provider is stored
 * unresolved, and get passes its current value to newInstance, so each call yields a new manager.
 */
package com.dalrevik.domain.managers.geo;

import com.dalrevik.data.repositories.geo.GeoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoCityManager_Factory implements Factory<GeoCityManager> {
  private final Provider<GeoRepository> geoRepositoryProvider;

  public GeoCityManager_Factory(Provider<GeoRepository> geoRepositoryProvider) {
    this.geoRepositoryProvider = geoRepositoryProvider;
  }

  @Override
  public GeoCityManager get() {
    // The repository is fetched on every call, not when the factory is built.
    return newInstance(geoRepositoryProvider.get());
  }

  public static GeoCityManager_Factory create(Provider<GeoRepository> geoRepositoryProvider) {
    return new GeoCityManager_Factory(geoRepositoryProvider);
  }

  public static GeoCityManager newInstance(GeoRepository geoRepository) {
    return new GeoCityManager(geoRepository);
  }
}
