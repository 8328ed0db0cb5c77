/*
 * Dagger factory that wires a PromoUseCaseImplementation to a PromoRepositoryImplementation. The
 * factory holds the repository provider and resolves it on every get(), passing the result to
 * newInstance. Whether that repository is shared or new depends on the provider, but the use case
 * itself is new on each call. create() and newInstance() let callers build the factory or the use
 * case directly.
 */
package com.dalrevik.data.usecase.promo;

import com.dalrevik.data.repositories.promo.PromoRepositoryImplementation;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PromoUseCaseImplementation_Factory implements Factory<PromoUseCaseImplementation> {
  private final Provider<PromoRepositoryImplementation> promoRepositoryProvider;

  public PromoUseCaseImplementation_Factory(
      Provider<PromoRepositoryImplementation> promoRepositoryProvider) {
    this.promoRepositoryProvider = promoRepositoryProvider;
  }

  @Override
  public PromoUseCaseImplementation get() {
    return newInstance(promoRepositoryProvider.get());
  }

  public static PromoUseCaseImplementation_Factory create(
      Provider<PromoRepositoryImplementation> promoRepositoryProvider) {
    return new PromoUseCaseImplementation_Factory(promoRepositoryProvider);
  }

  public static PromoUseCaseImplementation newInstance(
      PromoRepositoryImplementation promoRepository) {
    return new PromoUseCaseImplementation(promoRepository);
  }
}
