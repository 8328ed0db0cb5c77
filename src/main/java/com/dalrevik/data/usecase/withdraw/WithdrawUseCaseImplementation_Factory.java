/*
 * Dagger factory that builds a WithdrawUseCaseImplementation from a
 * WithdrawRepositoryImplementation and a UserRepository. Both providers are kept as fields and
 * resolved only when get() runs, and the use case is new on each call. newInstance takes the two
 * dependencies in the same order as the constructor, so callers building it by hand must pass the
 * withdraw repository first.
 */
package com.dalrevik.data.usecase.withdraw;

import com.dalrevik.data.repositories.user.UserRepository;
import com.dalrevik.data.repositories.withdraw.WithdrawRepositoryImplementation;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WithdrawUseCaseImplementation_Factory implements Factory<WithdrawUseCaseImplementation> {
  private final Provider<WithdrawRepositoryImplementation> withdrawRepoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public WithdrawUseCaseImplementation_Factory(
      Provider<WithdrawRepositoryImplementation> withdrawRepoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.withdrawRepoProvider = withdrawRepoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WithdrawUseCaseImplementation get() {
    // Java evaluates arguments left to right, so the withdraw repository is obtained before the
    // user repository.
    return newInstance(withdrawRepoProvider.get(), userRepositoryProvider.get());
  }

  public static WithdrawUseCaseImplementation_Factory create(
      Provider<WithdrawRepositoryImplementation> withdrawRepoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new WithdrawUseCaseImplementation_Factory(withdrawRepoProvider, userRepositoryProvider);
  }

  public static WithdrawUseCaseImplementation newInstance(
      WithdrawRepositoryImplementation withdrawRepo, UserRepository userRepository) {
    return new WithdrawUseCaseImplementation(withdrawRepo, userRepository);
  }
}
