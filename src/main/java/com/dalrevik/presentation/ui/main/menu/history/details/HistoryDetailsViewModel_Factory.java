/*
 * Builds HistoryDetailsViewModel objects for Dagger. The stored provider is asked for an
 * OrderRepository on every get(), and that repository is passed to newInstance, so each call
 * returns a new view model.
 */
package com.dalrevik.presentation.ui.main.menu.history.details;

import com.dalrevik.data.repositories.order.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link HistoryDetailsViewModel}.
 */
public final class HistoryDetailsViewModel_Factory implements Factory<HistoryDetailsViewModel> {
  private final Provider<OrderRepository> repositoryProvider;

  public HistoryDetailsViewModel_Factory(Provider<OrderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HistoryDetailsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static HistoryDetailsViewModel_Factory create(
      Provider<OrderRepository> repositoryProvider) {
    return new HistoryDetailsViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository, skipping the provider.
   */
  public static HistoryDetailsViewModel newInstance(OrderRepository repository) {
    return new HistoryDetailsViewModel(repository);
  }
}
