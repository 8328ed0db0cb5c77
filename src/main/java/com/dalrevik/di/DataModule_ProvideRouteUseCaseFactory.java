/*
 * Supplies a RouteUseCase: each get() resolves a GeoRepository and hands it to
 * DataModule.INSTANCE.provideRouteUseCase, so route logic depends only on whatever GeoRepository
 * the provider yields.
 */
package com.dalrevik.di;

import com.dalrevik.data.repositories.geo.GeoRepository;
import com.dalrevik.data.repositories.geo.useCases.RouteUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRouteUseCaseFactory implements Factory<RouteUseCase> {
  private final Provider<GeoRepository> geoRepositoryProvider;

  public DataModule_ProvideRouteUseCaseFactory(Provider<GeoRepository> geoRepositoryProvider) {
    this.geoRepositoryProvider = geoRepositoryProvider;
  }

  @Override
  public RouteUseCase get() {
    return provideRouteUseCase(geoRepositoryProvider.get());
  }

  public static DataModule_ProvideRouteUseCaseFactory create(
      Provider<GeoRepository> geoRepositoryProvider) {
    return new DataModule_ProvideRouteUseCaseFactory(geoRepositoryProvider);
  }

  public static RouteUseCase provideRouteUseCase(GeoRepository geoRepository) {
    // A null result from the module stops here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRouteUseCase(geoRepository));
  }
}
