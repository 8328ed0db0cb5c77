/*
 * Dagger factory that builds a PromoRepositoryImplementation around a KotlinNewApi. Only the
 * provider is stored; the API object is fetched from it on each get(), not when the factory is
 * made. newInstance builds the repository directly from an API already in hand, and each get()
 * returns a new repository.
 */
package com.dalrevik.data.repositories.promo;

import com.dalrevik.data.network.KotlinNewApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PromoRepositoryImplementation_Factory implements Factory<PromoRepositoryImplementation> {
  private final Provider<KotlinNewApi> apiProvider;

  public PromoRepositoryImplementation_Factory(Provider<KotlinNewApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PromoRepositoryImplementation get() {
    return newInstance(apiProvider.get());
  }

  public static PromoRepositoryImplementation_Factory create(Provider<KotlinNewApi> apiProvider) {
    return new PromoRepositoryImplementation_Factory(apiProvider);
  }

  public static PromoRepositoryImplementation newInstance(KotlinNewApi api) {
    return new PromoRepositoryImplementation(api);
  }
}
