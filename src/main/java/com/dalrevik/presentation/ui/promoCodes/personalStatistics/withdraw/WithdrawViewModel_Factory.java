/*
 * Builds WithdrawViewModel instances for Dagger from three providers: the auth repository, the
 * user repository and the promo use case. Each get call pulls a value from every provider and
 * hands them to the constructor through newInstance in that order. The static create method builds
 * the factory from the same three providers.
 */
package com.dalrevik.presentation.ui.promoCodes.personalStatistics.withdraw;

import com.dalrevik.data.repositories.auth.AuthRepository;
import com.dalrevik.data.repositories.user.UserRepository;
import com.dalrevik.domain.usecase.promo.PromoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawViewModel_Factory implements Factory<WithdrawViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PromoUseCase> promoUseCaseProvider;

  public WithdrawViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PromoUseCase> promoUseCaseProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.promoUseCaseProvider = promoUseCaseProvider;
  }

  @Override
  public WithdrawViewModel get() {
    // Argument order is auth, user, promo, which differs from the statistics factory. The types
    // differ, so passing them in the wrong order fails to compile.
    return newInstance(authRepositoryProvider.get(), userRepositoryProvider.get(), promoUseCaseProvider.get());
  }

  public static WithdrawViewModel_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PromoUseCase> promoUseCaseProvider) {
    return new WithdrawViewModel_Factory(authRepositoryProvider, userRepositoryProvider, promoUseCaseProvider);
  }

  public static WithdrawViewModel newInstance(AuthRepository authRepository,
      UserRepository userRepository, PromoUseCase puc) {
    // Each call returns a new view model; reuse across calls is up to the caller of get.
    return new WithdrawViewModel(authRepository, userRepository, puc);
  }
}
