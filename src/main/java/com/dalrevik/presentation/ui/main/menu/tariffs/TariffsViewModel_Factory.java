/*
 * Builds TariffsViewModel instances for Dagger from a TariffsRepository provider. Each get() call
 * asks the provider for a repository and passes it to newInstance, which calls the constructor, so
 * every call yields a new ViewModel.
 */
package com.dalrevik.presentation.ui.main.menu.tariffs;

import com.dalrevik.data.repositories.tariffs.TariffsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TariffsViewModel_Factory implements Factory<TariffsViewModel> {
  private final Provider<TariffsRepository> repositoryProvider;

  public TariffsViewModel_Factory(Provider<TariffsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TariffsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TariffsViewModel_Factory create(
      Provider<TariffsRepository> repositoryProvider) {
    return new TariffsViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the ViewModel directly from a ready repository, with no Provider involved.
   */
  public static TariffsViewModel newInstance(TariffsRepository repository) {
    return new TariffsViewModel(repository);
  }
}
