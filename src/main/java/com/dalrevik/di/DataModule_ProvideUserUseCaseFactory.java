/*
 * Builds a UserUseCase by resolving a UserRepository from the stored provider and passing it to
 * DataModule.INSTANCE.provideUserUseCase.
 */
package com.dalrevik.di;

import com.dalrevik.data.repositories.user.UserRepository;
import com.dalrevik.data.repositories.user.useCase.UserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserUseCaseFactory implements Factory<UserUseCase> {
  private final Provider<UserRepository> repoProvider;

  public DataModule_ProvideUserUseCaseFactory(Provider<UserRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UserUseCase get() {
    return provideUserUseCase(repoProvider.get());
  }

  public static DataModule_ProvideUserUseCaseFactory create(Provider<UserRepository> repoProvider) {
    return new DataModule_ProvideUserUseCaseFactory(repoProvider);
  }

  public static UserUseCase provideUserUseCase(UserRepository repo) {
    // checkNotNullFromProvides turns a null use case from the module into a NullPointerException
    // at this point rather than later at the injection site.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideUserUseCase(repo));
  }
}
