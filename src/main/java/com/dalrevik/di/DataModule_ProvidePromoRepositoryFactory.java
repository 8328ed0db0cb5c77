/*
 * Supplies a PromoRepository: get() resolves the KotlinNewApi and passes it to
 * DataModule.INSTANCE.providePromoRepository, whose result must be non-null.
 */
package com.dalrevik.di;

import com.dalrevik.data.network.KotlinNewApi;
import com.dalrevik.domain.repository.promo.PromoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePromoRepositoryFactory implements Factory<PromoRepository> {
  private final Provider<KotlinNewApi> apiProvider;

  public DataModule_ProvidePromoRepositoryFactory(Provider<KotlinNewApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PromoRepository get() {
    return providePromoRepository(apiProvider.get());
  }

  /**
   * Wraps the given provider without resolving it, so the API is first requested only when get()
   * runs.
   */
  public static DataModule_ProvidePromoRepositoryFactory create(
      Provider<KotlinNewApi> apiProvider) {
    return new DataModule_ProvidePromoRepositoryFactory(apiProvider);
  }

  public static PromoRepository providePromoRepository(KotlinNewApi api) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providePromoRepository(api));
  }
}
