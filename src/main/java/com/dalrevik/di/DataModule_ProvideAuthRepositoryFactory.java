/*
 * Supplies AuthRepository. The held KotlinNewApi provider is resolved inside get(), and the value
 * goes to the static provideAuthRepository, which delegates to DataModule.INSTANCE and refuses a
 * null result.
 */
package com.dalrevik.di;

import com.dalrevik.data.network.KotlinNewApi;
import com.dalrevik.data.repositories.auth.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  /**
   * Held unresolved, so the API is obtained only when get() runs, and each get() call asks the
   * provider again.
   */
  private final Provider<KotlinNewApi> kotlinNewApiProvider;

  public DataModule_ProvideAuthRepositoryFactory(Provider<KotlinNewApi> kotlinNewApiProvider) {
    this.kotlinNewApiProvider = kotlinNewApiProvider;
  }

  @Override
  public AuthRepository get() {
    return provideAuthRepository(kotlinNewApiProvider.get());
  }

  public static DataModule_ProvideAuthRepositoryFactory create(
      Provider<KotlinNewApi> kotlinNewApiProvider) {
    return new DataModule_ProvideAuthRepositoryFactory(kotlinNewApiProvider);
  }

  public static AuthRepository provideAuthRepository(KotlinNewApi kotlinNewApi) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideAuthRepository(kotlinNewApi));
  }
}
