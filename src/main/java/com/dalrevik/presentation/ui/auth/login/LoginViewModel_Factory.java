/*
 * Builds LoginViewModel objects for Dagger from two dependency providers, one for the auth
 * repository and one for the hash map creator. create() only wraps the providers in a factory.
 * get() takes a value from each provider and hands both to newInstance. newInstance is a plain
 * constructor call for callers that already hold both dependencies.
 */
package com.dalrevik.presentation.ui.auth.login;

import com.dalrevik.data.repositories.auth.AuthRepository;
import com.dalrevik.data.repositories.auth.util.AuthHashMapCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<AuthHashMapCreator> hashMapCreatorProvider;

  public LoginViewModel_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<AuthHashMapCreator> hashMapCreatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.hashMapCreatorProvider = hashMapCreatorProvider;
  }

  @Override
  public LoginViewModel get() {
    // The repository is requested before the hash map creator, matching the constructor's
    // parameter order. Nothing is cached, so every get() call returns a new view model.
    return newInstance(repositoryProvider.get(), hashMapCreatorProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<AuthRepository> repositoryProvider,
      Provider<AuthHashMapCreator> hashMapCreatorProvider) {
    return new LoginViewModel_Factory(repositoryProvider, hashMapCreatorProvider);
  }

  public static LoginViewModel newInstance(AuthRepository repository,
      AuthHashMapCreator hashMapCreator) {
    return new LoginViewModel(repository, hashMapCreator);
  }
}
