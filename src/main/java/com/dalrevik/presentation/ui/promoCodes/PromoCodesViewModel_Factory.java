/*
 * Builds PromoCodesViewModel objects for Dagger from providers of a user repository, a promo
 * repository and a promo use case. The static create wraps the three providers in a new factory
 * without resolving them. Each call to get draws one value from each provider and hands them to
 * newInstance, which invokes the view model constructor in that same order and returns a fresh
 * instance.
 */
package com.dalrevik.presentation.ui.promoCodes;

import com.dalrevik.data.repositories.user.UserRepository;
import com.dalrevik.data.usecase.promo.PromoUseCaseImplementation;
import com.dalrevik.domain.repository.promo.PromoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodesViewModel_Factory implements Factory<PromoCodesViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PromoRepository> promoRepositoryProvider;

  /**
   * Typed to the concrete PromoUseCaseImplementation class rather than an interface, so the
   * dependency graph must be able to supply that exact class.
   */
  private final Provider<PromoUseCaseImplementation> useCaseProvider;

  public PromoCodesViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<PromoUseCaseImplementation> useCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PromoCodesViewModel get() {
    return newInstance(userRepositoryProvider.get(), promoRepositoryProvider.get(), useCaseProvider.get());
  }

  public static PromoCodesViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<PromoUseCaseImplementation> useCaseProvider) {
    return new PromoCodesViewModel_Factory(userRepositoryProvider, promoRepositoryProvider, useCaseProvider);
  }

  public static PromoCodesViewModel newInstance(UserRepository userRepository,
      PromoRepository promoRepository, PromoUseCaseImplementation useCase) {
    return new PromoCodesViewModel(userRepository, promoRepository, useCase);
  }
}
