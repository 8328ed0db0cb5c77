/*
 * Supplies ActivityRepository. get() resolves a KotlinNewApi from its provider and passes it to
 * the static provideActivityRepository, which delegates to DataModule.INSTANCE and null-checks the
 * result.
 */
package com.dalrevik.di;

import com.dalrevik.data.network.KotlinNewApi;
import com.dalrevik.domain.repository.activity.ActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideActivityRepositoryFactory implements Factory<ActivityRepository> {
  private final Provider<KotlinNewApi> apiProvider;

  public DataModule_ProvideActivityRepositoryFactory(Provider<KotlinNewApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ActivityRepository get() {
    // The API is looked up on every get() rather than at construction, so the provider is resolved
    // only when a repository is requested.
    return provideActivityRepository(apiProvider.get());
  }

  public static DataModule_ProvideActivityRepositoryFactory create(
      Provider<KotlinNewApi> apiProvider) {
    return new DataModule_ProvideActivityRepositoryFactory(apiProvider);
  }

  public static ActivityRepository provideActivityRepository(KotlinNewApi api) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideActivityRepository(api));
  }
}
