/*
 * Builds ReferralsListViewModel objects for Dagger from two stored providers, one for a
 * PromoRepository and one for a PromoUseCase. On each get call, both providers are asked for a
 * value and the pair is passed to newInstance, so every call yields a separate view model. The
 * create method wraps the providers, and newInstance builds directly from ready values.
 */
package com.dalrevik.presentation.ui.promoCodes.referralsList;

import com.dalrevik.domain.repository.promo.PromoRepository;
import com.dalrevik.domain.usecase.promo.PromoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralsListViewModel_Factory implements Factory<ReferralsListViewModel> {
  private final Provider<PromoRepository> promoRepositoryProvider;

  private final Provider<PromoUseCase> promoUseCaseProvider;

  public ReferralsListViewModel_Factory(Provider<PromoRepository> promoRepositoryProvider,
      Provider<PromoUseCase> promoUseCaseProvider) {
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.promoUseCaseProvider = promoUseCaseProvider;
  }

  @Override
  public ReferralsListViewModel get() {
    // The arguments follow the constructor's order: the repository first, then the use case. Both
    // providers are asked again on every call.
    return newInstance(promoRepositoryProvider.get(), promoUseCaseProvider.get());
  }

  public static ReferralsListViewModel_Factory create(
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<PromoUseCase> promoUseCaseProvider) {
    return new ReferralsListViewModel_Factory(promoRepositoryProvider, promoUseCaseProvider);
  }

  public static ReferralsListViewModel newInstance(PromoRepository promoRepository,
      PromoUseCase promoUseCase) {
    return new ReferralsListViewModel(promoRepository, promoUseCase);
  }
}
