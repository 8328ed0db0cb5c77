/*
 * Builds PersonalPromoCodeViewModel instances for Dagger from two providers, one for UserUseCase
 * and one for PromoUseCase. Each get call pulls a value from both providers and passes them
 * through newInstance to the view model constructor.
 */
package com.dalrevik.presentation.ui.promoCodes.personalPromo;

import com.dalrevik.data.repositories.user.useCase.UserUseCase;
import com.dalrevik.domain.usecase.promo.PromoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalPromoCodeViewModel_Factory implements Factory<PersonalPromoCodeViewModel> {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<PromoUseCase> promoUseCaseProvider;

  public PersonalPromoCodeViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<PromoUseCase> promoUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.promoUseCaseProvider = promoUseCaseProvider;
  }

  @Override
  public PersonalPromoCodeViewModel get() {
    // A Provider is queried again on every call, so whether the use cases are shared across view
    // models depends on their own bindings, not on this factory.
    return newInstance(userUseCaseProvider.get(), promoUseCaseProvider.get());
  }

  public static PersonalPromoCodeViewModel_Factory create(
      Provider<UserUseCase> userUseCaseProvider, Provider<PromoUseCase> promoUseCaseProvider) {
    return new PersonalPromoCodeViewModel_Factory(userUseCaseProvider, promoUseCaseProvider);
  }

  /**
   * Takes arguments in the same order as the constructor.
   */
  public static PersonalPromoCodeViewModel newInstance(UserUseCase uuc, PromoUseCase puc) {
    return new PersonalPromoCodeViewModel(uuc, puc);
  }
}
