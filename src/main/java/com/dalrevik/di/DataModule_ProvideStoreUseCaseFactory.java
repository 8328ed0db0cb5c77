/*
 * Builds a StoreUseCase: get() resolves a StoreRepository from the stored provider and passes it
 * to DataModule.INSTANCE.provideStoreUseCase, so whatever supplies the StoreRepository is always
 * resolved first.
 */
package com.dalrevik.di;

import com.dalrevik.domain.repository.store.StoreRepository;
import com.dalrevik.domain.usecase.store.StoreUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideStoreUseCaseFactory implements Factory<StoreUseCase> {
  private final Provider<StoreRepository> storeRepositoryProvider;

  public DataModule_ProvideStoreUseCaseFactory(Provider<StoreRepository> storeRepositoryProvider) {
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public StoreUseCase get() {
    // The repository is resolved on every call, not cached, so repeated get() calls produce
    // repeated module calls.
    return provideStoreUseCase(storeRepositoryProvider.get());
  }

  public static DataModule_ProvideStoreUseCaseFactory create(
      Provider<StoreRepository> storeRepositoryProvider) {
    return new DataModule_ProvideStoreUseCaseFactory(storeRepositoryProvider);
  }

  public static StoreUseCase provideStoreUseCase(StoreRepository storeRepository) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideStoreUseCase(storeRepository));
  }
}
