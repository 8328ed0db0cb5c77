/*
 * Builds StoreContentViewModel instances for Dagger. create stores a StoreUseCase provider without
 * calling it. Each get call then resolves the use case and passes it to newInstance, so every get
 * returns a new view model.
 */
package com.dalrevik.presentation.ui.store.content.viewModel;

import com.dalrevik.domain.usecase.store.StoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreContentViewModel_Factory implements Factory<StoreContentViewModel> {
  private final Provider<StoreUseCase> storeUseCaseProvider;

  public StoreContentViewModel_Factory(Provider<StoreUseCase> storeUseCaseProvider) {
    this.storeUseCaseProvider = storeUseCaseProvider;
  }

  @Override
  public StoreContentViewModel get() {
    return newInstance(storeUseCaseProvider.get());
  }

  public static StoreContentViewModel_Factory create(
      Provider<StoreUseCase> storeUseCaseProvider) {
    return new StoreContentViewModel_Factory(storeUseCaseProvider);
  }

  /**
   * Bypasses the provider, for callers that already hold a use case.
   */
  public static StoreContentViewModel newInstance(StoreUseCase storeUseCase) {
    return new StoreContentViewModel(storeUseCase);
  }
}
