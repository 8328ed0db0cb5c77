/*
 * Dagger factory that builds MainActivityViewModel from an AuthRepository provider. Each get call
 * asks the provider for a repository and passes it to newInstance, which creates a new view model.
 * create and newInstance are static entry points that need no factory instance.
 */
package com.dalrevik.presentation;

import com.dalrevik.data.repositories.auth.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public MainActivityViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public MainActivityViewModel get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new MainActivityViewModel_Factory(authRepositoryProvider);
  }

  public static MainActivityViewModel newInstance(AuthRepository authRepository) {
    return new MainActivityViewModel(authRepository);
  }
}
