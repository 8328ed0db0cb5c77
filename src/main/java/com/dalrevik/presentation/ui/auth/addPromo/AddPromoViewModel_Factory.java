/*
 * Dagger factory for AddPromoViewModel that holds providers for UserRepository and
 * LocalUserRepository. get pulls a value from each provider on every call and passes both to
 * newInstance, which constructs a fresh view model. The static create method wraps the two
 * providers in a new factory, and newInstance can be called directly when the repositories are
 * already at hand.
 */
package com.dalrevik.presentation.ui.auth.addPromo;

import com.dalrevik.data.repositories.user.UserRepository;
import com.dalrevik.domain.repository.LocalUserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPromoViewModel_Factory implements Factory<AddPromoViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalUserRepository> localUserRepositoryProvider;

  public AddPromoViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LocalUserRepository> localUserRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.localUserRepositoryProvider = localUserRepositoryProvider;
  }

  @Override
  public AddPromoViewModel get() {
    // The argument order must follow the AddPromoViewModel constructor: user repository first,
    // then local user repository.
    return newInstance(userRepositoryProvider.get(), localUserRepositoryProvider.get());
  }

  public static AddPromoViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalUserRepository> localUserRepositoryProvider) {
    return new AddPromoViewModel_Factory(userRepositoryProvider, localUserRepositoryProvider);
  }

  public static AddPromoViewModel newInstance(UserRepository userRepository,
      LocalUserRepository localUserRepository) {
    return new AddPromoViewModel(userRepository, localUserRepository);
  }
}
