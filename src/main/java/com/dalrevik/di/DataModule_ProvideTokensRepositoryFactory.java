/*
 * Supplies a TokensRepository: the only dependency is the KotlinNewApi, resolved in get() and
 * passed to DataModule.INSTANCE.provideTokensRepository.
 */
package com.dalrevik.di;

import com.dalrevik.data.network.KotlinNewApi;
import com.dalrevik.data.repositories.tokens.TokensRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTokensRepositoryFactory implements Factory<TokensRepository> {
  private final Provider<KotlinNewApi> kotlinNewApiProvider;

  public DataModule_ProvideTokensRepositoryFactory(
      Provider<KotlinNewApi> kotlinNewApiProvider) {
    this.kotlinNewApiProvider = kotlinNewApiProvider;
  }

  @Override
  public TokensRepository get() {
    // Nothing is memoized in this factory, so each call yields whatever the module returns for a
    // freshly resolved API.
    return provideTokensRepository(kotlinNewApiProvider.get());
  }

  public static DataModule_ProvideTokensRepositoryFactory create(
      Provider<KotlinNewApi> kotlinNewApiProvider) {
    return new DataModule_ProvideTokensRepositoryFactory(kotlinNewApiProvider);
  }

  public static TokensRepository provideTokensRepository(KotlinNewApi api) {
    // A null from the module ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideTokensRepository(api));
  }
}
