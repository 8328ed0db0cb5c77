/*
 * Supplies GeoRepository from three inputs: a KotlinNewApi, a SharedPreferencesManager and a
 * Context. The constructor only stores the three providers. get() resolves them in that order and
 * passes the values to the static provideGeoRepository, which delegates to DataModule.INSTANCE and
 * throws NullPointerException on a null result.
 */
package com.dalrevik.di;

import android.content.Context;

import com.dalrevik.data.network.KotlinNewApi;
import com.dalrevik.data.repositories.geo.GeoRepository;
import com.dalrevik.domain.managers.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideGeoRepositoryFactory implements Factory<GeoRepository> {
  private final Provider<KotlinNewApi> kotlinNewApiProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideGeoRepositoryFactory(Provider<KotlinNewApi> kotlinNewApiProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Context> contextProvider) {
    this.kotlinNewApiProvider = kotlinNewApiProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoRepository get() {
    // Java evaluates arguments left to right, so the API provider is asked first, then the
    // preferences manager, then the Context. This order must match provideGeoRepository's
    // parameter list.
    return provideGeoRepository(kotlinNewApiProvider.get(), sharedPreferencesManagerProvider.get(), contextProvider.get());
  }

  public static DataModule_ProvideGeoRepositoryFactory create(
      Provider<KotlinNewApi> kotlinNewApiProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideGeoRepositoryFactory(kotlinNewApiProvider, sharedPreferencesManagerProvider, contextProvider);
  }

  public static GeoRepository provideGeoRepository(KotlinNewApi kotlinNewApi,
      SharedPreferencesManager sharedPreferencesManager, Context context) {
    // Parameters are positional, and all three have distinct types, so passing them out of order
    // fails to compile instead of silently miswiring.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideGeoRepository(kotlinNewApi, sharedPreferencesManager, context));
  }
}
