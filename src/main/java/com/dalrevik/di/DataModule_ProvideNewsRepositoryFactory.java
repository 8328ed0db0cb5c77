/*
 * Supplies NewsRepository. get() resolves the KotlinNewApi provider and passes the API to the
 * static provideNewsRepository, which delegates to DataModule.INSTANCE and refuses a null result.
 */
package com.dalrevik.di;

import com.dalrevik.data.network.KotlinNewApi;
import com.dalrevik.domain.repository.news.NewsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideNewsRepositoryFactory implements Factory<NewsRepository> {
  private final Provider<KotlinNewApi> kotlinNewApiProvider;

  public DataModule_ProvideNewsRepositoryFactory(Provider<KotlinNewApi> kotlinNewApiProvider) {
    this.kotlinNewApiProvider = kotlinNewApiProvider;
  }

  @Override
  public NewsRepository get() {
    // The provider is consulted on each get(), so whether two calls share one API depends on how
    // that provider is bound, not on this factory.
    return provideNewsRepository(kotlinNewApiProvider.get());
  }

  public static DataModule_ProvideNewsRepositoryFactory create(
      Provider<KotlinNewApi> kotlinNewApiProvider) {
    return new DataModule_ProvideNewsRepositoryFactory(kotlinNewApiProvider);
  }

  public static NewsRepository provideNewsRepository(KotlinNewApi kotlinNewApi) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideNewsRepository(kotlinNewApi));
  }
}
