/*
 * Dagger factory that builds a WithdrawRepositoryImplementation around a KotlinNewApi. The factory
 * holds just the API provider and resolves it each time get() runs, then hands the result to
 * newInstance. Callers that already hold an API can call newInstance directly; every call yields a
 * new repository.
 */
package com.dalrevik.data.repositories.withdraw;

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
public final class WithdrawRepositoryImplementation_Factory implements Factory<WithdrawRepositoryImplementation> {
  private final Provider<KotlinNewApi> apiProvider;

  public WithdrawRepositoryImplementation_Factory(Provider<KotlinNewApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WithdrawRepositoryImplementation get() {
    return newInstance(apiProvider.get());
  }

  public static WithdrawRepositoryImplementation_Factory create(Provider<KotlinNewApi> apiProvider) {
    return new WithdrawRepositoryImplementation_Factory(apiProvider);
  }

  public static WithdrawRepositoryImplementation newInstance(KotlinNewApi api) {
    return new WithdrawRepositoryImplementation(api);
  }
}
