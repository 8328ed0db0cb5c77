/*
 * Builds PersonalStatisticsViewModel instances for Dagger from three providers: the promo use
 * case, the user repository and the auth repository. Each get call pulls a value from every
 * provider and passes them to the constructor in that order. The static create and newInstance
 * methods let callers build the factory or the view model without holding an instance.
 */
package com.dalrevik.presentation.ui.promoCodes.personalStatistics;

import com.dalrevik.data.repositories.auth.AuthRepository;
import com.dalrevik.data.repositories.user.UserRepository;
import com.dalrevik.domain.usecase.promo.PromoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalStatisticsViewModel_Factory implements Factory<PersonalStatisticsViewModel> {
  private final Provider<PromoUseCase> promoUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public PersonalStatisticsViewModel_Factory(Provider<PromoUseCase> promoUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.promoUseCaseProvider = promoUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public PersonalStatisticsViewModel get() {
    // Argument order is promo, user, auth, matching newInstance. Because the three parameter types
    // differ, passing them in the wrong order fails to compile rather than binding the wrong
    // object.
    return newInstance(promoUseCaseProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get());
  }

  public static PersonalStatisticsViewModel_Factory create(
      Provider<PromoUseCase> promoUseCaseProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new PersonalStatisticsViewModel_Factory(promoUseCaseProvider, userRepositoryProvider, authRepositoryProvider);
  }

  public static PersonalStatisticsViewModel newInstance(PromoUseCase puc, UserRepository userRepository,
      AuthRepository authRepository) {
    // Each call returns a new view model; the view model's lifetime is decided by whoever calls
    // get.
    return new PersonalStatisticsViewModel(puc, userRepository, authRepository);
  }
}
