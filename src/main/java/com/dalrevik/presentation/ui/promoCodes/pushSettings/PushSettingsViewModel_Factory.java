/*
 * Builds PushSettingsViewModel objects for Dagger from a UserRepository provider stored at
 * construction. Each get call asks that provider for a repository and passes it through
 * newInstance, so every call yields a separate view model.
 */
package com.dalrevik.presentation.ui.promoCodes.pushSettings;

import com.dalrevik.data.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushSettingsViewModel_Factory implements Factory<PushSettingsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PushSettingsViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PushSettingsViewModel get() {
    // The provider is asked on every call, not once in the constructor, so the repository is
    // looked up only when a view model is needed.
    return newInstance(userRepositoryProvider.get());
  }

  public static PushSettingsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new PushSettingsViewModel_Factory(userRepositoryProvider);
  }

  public static PushSettingsViewModel newInstance(UserRepository userRepository) {
    return new PushSettingsViewModel(userRepository);
  }
}
