/*
 * Builds PhoneConfirmationViewModel objects for Dagger from three providers: the auth repository,
 * the user repository and the hash map creator. create() stores the providers in a new factory.
 * Each get() call pulls one value from every provider and passes them to newInstance, which calls
 * the constructor directly.
 */
package com.dalrevik.presentation.ui.auth.phoneConfirmation;

import com.dalrevik.data.repositories.auth.AuthRepository;
import com.dalrevik.data.repositories.auth.util.AuthHashMapCreator;
import com.dalrevik.data.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The three provider fields are set once in the constructor and are only read afterwards, in
 * get().
 */
public final class PhoneConfirmationViewModel_Factory implements Factory<PhoneConfirmationViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthHashMapCreator> hashMapCreatorProvider;

  public PhoneConfirmationViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthHashMapCreator> hashMapCreatorProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.hashMapCreatorProvider = hashMapCreatorProvider;
  }

  @Override
  public PhoneConfirmationViewModel get() {
    // The arguments are taken in the order auth repository, user repository, hash map creator.
    // That order must match newInstance and the view model constructor, because two of the three
    // are repository types. Nothing is cached, so each call returns a new view model.
    return newInstance(authRepositoryProvider.get(), userRepositoryProvider.get(), hashMapCreatorProvider.get());
  }

  public static PhoneConfirmationViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthHashMapCreator> hashMapCreatorProvider) {
    return new PhoneConfirmationViewModel_Factory(authRepositoryProvider, userRepositoryProvider, hashMapCreatorProvider);
  }

  public static PhoneConfirmationViewModel newInstance(AuthRepository authRepository,
      UserRepository userRepository, AuthHashMapCreator hashMapCreator) {
    // This can be called without a factory when all three dependencies are already available.
    return new PhoneConfirmationViewModel(authRepository, userRepository, hashMapCreator);
  }
}
