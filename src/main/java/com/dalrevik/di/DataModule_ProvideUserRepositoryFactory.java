/*
 * Supplies a UserRepository from four inputs: the KotlinNewApi, an ApiStorage, an Android Context
 * and a SharedPreferencesManager. A provider for each is stored at construction; get() resolves
 * them in that order and delegates to DataModule.INSTANCE.provideUserRepository, with the result
 * checked to be non-null.
 */
package com.dalrevik.di;

import android.content.Context;

import com.dalrevik.data.network.ApiStorage;
import com.dalrevik.data.network.KotlinNewApi;
import com.dalrevik.data.repositories.user.UserRepository;
import com.dalrevik.domain.managers.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<KotlinNewApi> kotlinNewApiProvider;

  /**
   * ApiStorage is a separate dependency from KotlinNewApi, so both network-side objects are
   * resolved for every repository built.
   */
  private final Provider<ApiStorage> apiStorageProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public DataModule_ProvideUserRepositoryFactory(Provider<KotlinNewApi> kotlinNewApiProvider,
      Provider<ApiStorage> apiStorageProvider, Provider<Context> contextProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.kotlinNewApiProvider = kotlinNewApiProvider;
    this.apiStorageProvider = apiStorageProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public UserRepository get() {
    // Arguments are evaluated left to right, so a failure while resolving the API leaves storage,
    // context and preferences unrequested.
    return provideUserRepository(kotlinNewApiProvider.get(), apiStorageProvider.get(), contextProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static DataModule_ProvideUserRepositoryFactory create(
      Provider<KotlinNewApi> kotlinNewApiProvider, Provider<ApiStorage> apiStorageProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new DataModule_ProvideUserRepositoryFactory(kotlinNewApiProvider, apiStorageProvider, contextProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Direct entry point for callers that already hold all four values; it applies the same non-null
   * check as get().
   */
  public static UserRepository provideUserRepository(KotlinNewApi api, ApiStorage storage,
      Context context, SharedPreferencesManager prefs) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideUserRepository(api, storage, context, prefs));
  }
}
