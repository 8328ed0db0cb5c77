/*
 * Builds ShareCoinsViewModel objects for Dagger. Each get() asks the stored provider for a
 * UserRepository and passes it to newInstance, so every call returns a new view model.
 */
package com.dalrevik.presentation.ui.main.menu.shareCoins;

import com.dalrevik.data.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link ShareCoinsViewModel}.
 */
public final class ShareCoinsViewModel_Factory implements Factory<ShareCoinsViewModel> {
  private final Provider<UserRepository> repositoryProvider;

  public ShareCoinsViewModel_Factory(Provider<UserRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShareCoinsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ShareCoinsViewModel_Factory create(Provider<UserRepository> repositoryProvider) {
    return new ShareCoinsViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a UserRepository, which bypasses the provider.
   */
  public static ShareCoinsViewModel newInstance(UserRepository repository) {
    return new ShareCoinsViewModel(repository);
  }
}
