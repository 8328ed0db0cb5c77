/*
 * Supplies a StoreRepository made by DataModule.INSTANCE.provideStoreRepository from the
 * KotlinNewApi; the factory itself only holds the API provider and resolves it on each get().
 */
package com.dalrevik.di;

import com.dalrevik.data.network.KotlinNewApi;
import com.dalrevik.domain.repository.store.StoreRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStoreRepositoryFactory implements Factory<StoreRepository> {
  private final Provider<KotlinNewApi> kotlinNewApiProvider;

  public DataModule_ProvideStoreRepositoryFactory(Provider<KotlinNewApi> kotlinNewApiProvider) {
    this.kotlinNewApiProvider = kotlinNewApiProvider;
  }

  @Override
  public StoreRepository get() {
    return provideStoreRepository(kotlinNewApiProvider.get());
  }

  public static DataModule_ProvideStoreRepositoryFactory create(
      Provider<KotlinNewApi> kotlinNewApiProvider) {
    return new DataModule_ProvideStoreRepositoryFactory(kotlinNewApiProvider);
  }

  /**
   * Callable directly with an already resolved API; the same non-null check applies as through
   * get().
   */
  public static StoreRepository provideStoreRepository(KotlinNewApi api) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideStoreRepository(api));
  }
}
