/*
 * Builds SplashFragmentViewModel instances for the Dagger graph. Each call to get fetches a
 * UserRepository from the provider and passes it to newInstance, so every call yields a new view
 * model.
 */
package com.dalrevik.presentation.ui.splash;

import com.dalrevik.data.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashFragmentViewModel_Factory implements Factory<SplashFragmentViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SplashFragmentViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SplashFragmentViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Static entry point used to wire the factory. It only stores the provider, so no repository is
   * fetched until get runs.
   */
  public static SplashFragmentViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SplashFragmentViewModel_Factory(userRepositoryProvider);
  }

  public static SplashFragmentViewModel newInstance(UserRepository userRepository) {
    return new SplashFragmentViewModel(userRepository);
  }
}
