/*
 * Supplies a TariffsRepository assembled from four dependencies: the KotlinNewApi, a
 * TariffsMapper, an Android Context and a SharedPreferencesManager. The constructor and create()
 * take one provider per dependency, get() resolves all four and passes them to
 * DataModule.INSTANCE.provideTariffsRepository, and the static provideTariffsRepository applies
 * the non-null check so direct callers get the same guarantee.
 */
package com.dalrevik.di;

import android.content.Context;

import com.dalrevik.data.network.KotlinNewApi;
import com.dalrevik.data.repositories.tariffs.TariffsRepository;
import com.dalrevik.data.repositories.tariffs.mapper.TariffsMapper;
import com.dalrevik.domain.managers.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTariffsRepositoryFactory implements Factory<TariffsRepository> {
  private final Provider<KotlinNewApi> kotlinNewApiProvider;

  private final Provider<TariffsMapper> tariffsMapperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public DataModule_ProvideTariffsRepositoryFactory(
      Provider<KotlinNewApi> kotlinNewApiProvider,
      Provider<TariffsMapper> tariffsMapperProvider, Provider<Context> contextProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.kotlinNewApiProvider = kotlinNewApiProvider;
    this.tariffsMapperProvider = tariffsMapperProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public TariffsRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in the order API, mapper,
    // context, preferences; if one throws, the later ones are never resolved and no repository is
    // built.
    return provideTariffsRepository(kotlinNewApiProvider.get(), tariffsMapperProvider.get(), contextProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static DataModule_ProvideTariffsRepositoryFactory create(
      Provider<KotlinNewApi> kotlinNewApiProvider,
      Provider<TariffsMapper> tariffsMapperProvider, Provider<Context> contextProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DataModule_ProvideTariffsRepositoryFactory(kotlinNewApiProvider, tariffsMapperProvider, contextProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Takes already resolved values, letting wiring code skip the providers; a null from the module
   * raises NullPointerException.
   */
  public static TariffsRepository provideTariffsRepository(KotlinNewApi api,
      TariffsMapper mapper, Context context, SharedPreferencesManager prefs) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideTariffsRepository(api, mapper, context, prefs));
  }
}
