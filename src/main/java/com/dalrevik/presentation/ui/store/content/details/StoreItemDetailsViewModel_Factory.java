/*
 * Creates StoreItemDetailsViewModel instances for the Dagger graph. Each call to get asks the
 * provider for a StoreUseCase and passes it to newInstance, so each call returns a fresh view
 * model with its own constructor call.
 */
package com.dalrevik.presentation.ui.store.content.details;

import com.dalrevik.domain.usecase.store.StoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreItemDetailsViewModel_Factory implements Factory<StoreItemDetailsViewModel> {
  private final Provider<StoreUseCase> storeUseCaseProvider;

  public StoreItemDetailsViewModel_Factory(Provider<StoreUseCase> storeUseCaseProvider) {
    this.storeUseCaseProvider = storeUseCaseProvider;
  }

  @Override
  public StoreItemDetailsViewModel get() {
    return newInstance(storeUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring the factory. It keeps only the provider, so no StoreUseCase is
   * requested until get runs.
   */
  public static StoreItemDetailsViewModel_Factory create(
      Provider<StoreUseCase> storeUseCaseProvider) {
    return new StoreItemDetailsViewModel_Factory(storeUseCaseProvider);
  }

  public static StoreItemDetailsViewModel newInstance(StoreUseCase storeUseCase) {
    return new StoreItemDetailsViewModel(storeUseCase);
  }
}
