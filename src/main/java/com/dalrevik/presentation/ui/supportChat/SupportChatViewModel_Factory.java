/*
 * Builds SupportChatViewModel instances for Dagger. create stores a UserRepository provider
 * without calling it. Each get call then resolves the repository and passes it to newInstance, so
 * every get returns a new view model.
 */
package com.dalrevik.presentation.ui.supportChat;

import com.dalrevik.data.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportChatViewModel_Factory implements Factory<SupportChatViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SupportChatViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SupportChatViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static SupportChatViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SupportChatViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Bypasses the provider, for callers that already hold a repository.
   */
  public static SupportChatViewModel newInstance(UserRepository userRepository) {
    return new SupportChatViewModel(userRepository);
  }
}
