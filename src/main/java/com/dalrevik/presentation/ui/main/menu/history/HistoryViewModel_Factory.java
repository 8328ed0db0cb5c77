/*
 * Builds HistoryViewModel for Dagger: get() takes a UserRepository from the stored provider on
 * each call and passes it to newInstance, so every call yields a new view model; create() only
 * wraps a provider, and newInstance can be called directly.
 */
package com.dalrevik.presentation.ui.main.menu.history;

import com.dalrevik.data.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public HistoryViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HistoryViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static HistoryViewModel_Factory create(Provider<UserRepository> repositoryProvider) {
    return new HistoryViewModel_Factory(repositoryProvider);
  }

  public static HistoryViewModel newInstance(UserRepository repository) {
    return new HistoryViewModel(repository);
  }
}
