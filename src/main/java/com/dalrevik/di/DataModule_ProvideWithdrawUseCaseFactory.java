/*
 * Builds a WithdrawUseCase that needs two repositories: a WithdrawRepositoryImplementation and a
 * UserRepositoryImpl. get() resolves the withdraw repository first and the user repository second,
 * then passes both to DataModule.INSTANCE.provideWithdrawUseCase.
 */
package com.dalrevik.di;

import com.dalrevik.data.repositories.user.impl.UserRepositoryImpl;
import com.dalrevik.data.repositories.withdraw.WithdrawRepositoryImplementation;
import com.dalrevik.domain.usecase.withdraw.WithdrawUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideWithdrawUseCaseFactory implements Factory<WithdrawUseCase> {
  /**
   * Both providers are typed to concrete implementation classes, not the WithdrawRepository or
   * UserRepository types, so the graph must bind those classes directly for this factory to be
   * satisfied.
   */
  private final Provider<WithdrawRepositoryImplementation> withdrawRepoProvider;

  private final Provider<UserRepositoryImpl> userRepositoryProvider;

  public DataModule_ProvideWithdrawUseCaseFactory(
      Provider<WithdrawRepositoryImplementation> withdrawRepoProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider) {
    this.withdrawRepoProvider = withdrawRepoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public WithdrawUseCase get() {
    return provideWithdrawUseCase(withdrawRepoProvider.get(), userRepositoryProvider.get());
  }

  public static DataModule_ProvideWithdrawUseCaseFactory create(
      Provider<WithdrawRepositoryImplementation> withdrawRepoProvider,
      Provider<UserRepositoryImpl> userRepositoryProvider) {
    return new DataModule_ProvideWithdrawUseCaseFactory(withdrawRepoProvider, userRepositoryProvider);
  }

  /**
   * Argument order is withdraw repository then user repository, matching the module method it
   * forwards to.
   */
  public static WithdrawUseCase provideWithdrawUseCase(WithdrawRepositoryImplementation withdrawRepo,
      UserRepositoryImpl userRepository) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideWithdrawUseCase(withdrawRepo, userRepository));
  }
}
