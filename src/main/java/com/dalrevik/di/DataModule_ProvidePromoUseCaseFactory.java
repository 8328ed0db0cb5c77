/*
 * Builds a PromoUseCase from a PromoRepositoryImplementation obtained through the stored provider,
 * handing construction to DataModule.INSTANCE.providePromoUseCase.
 */
package com.dalrevik.di;

import com.dalrevik.data.repositories.promo.PromoRepositoryImplementation;
import com.dalrevik.domain.usecase.promo.PromoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePromoUseCaseFactory implements Factory<PromoUseCase> {
  /**
   * Typed to the concrete PromoRepositoryImplementation rather than the PromoRepository interface,
   * so the object graph must offer a binding for that class itself.
   */
  private final Provider<PromoRepositoryImplementation> repoProvider;

  public DataModule_ProvidePromoUseCaseFactory(
      Provider<PromoRepositoryImplementation> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PromoUseCase get() {
    return providePromoUseCase(repoProvider.get());
  }

  public static DataModule_ProvidePromoUseCaseFactory create(
      Provider<PromoRepositoryImplementation> repoProvider) {
    return new DataModule_ProvidePromoUseCaseFactory(repoProvider);
  }

  public static PromoUseCase providePromoUseCase(PromoRepositoryImplementation repo) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providePromoUseCase(repo));
  }
}
