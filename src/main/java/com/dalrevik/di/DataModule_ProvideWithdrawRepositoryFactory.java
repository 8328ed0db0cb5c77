/*
 * Supplies a WithdrawRepository from the KotlinNewApi via
 * DataModule.INSTANCE.provideWithdrawRepository; get() resolves the API, then delegates to the
 * static method.
 */
package com.dalrevik.di;

import com.dalrevik.data.network.KotlinNewApi;
import com.dalrevik.domain.repository.withdraw.WithdrawRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideWithdrawRepositoryFactory implements Factory<WithdrawRepository> {
  private final Provider<KotlinNewApi> apiProvider;

  public DataModule_ProvideWithdrawRepositoryFactory(Provider<KotlinNewApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WithdrawRepository get() {
    return provideWithdrawRepository(apiProvider.get());
  }

  /**
   * Creates a new factory on each call; factories made from the same provider share only that
   * provider reference.
   */
  public static DataModule_ProvideWithdrawRepositoryFactory create(
      Provider<KotlinNewApi> apiProvider) {
    return new DataModule_ProvideWithdrawRepositoryFactory(apiProvider);
  }

  public static WithdrawRepository provideWithdrawRepository(KotlinNewApi api) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideWithdrawRepository(api));
  }
}
