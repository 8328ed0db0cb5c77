/*
 * Supplies KotlinNewApi from a Retrofit instance. get() resolves the Retrofit provider, and the
 * static provideKotlinNewApi passes it to DataModule.INSTANCE, throwing NullPointerException if
 * that returns null.
 */
package com.dalrevik.di;

import com.dalrevik.data.network.KotlinNewApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideKotlinNewApiFactory implements Factory<KotlinNewApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideKotlinNewApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KotlinNewApi get() {
    // The Retrofit provider is not touched until an API is actually requested, and it is asked
    // again on every get() call.
    return provideKotlinNewApi(retrofitProvider.get());
  }

  public static DataModule_ProvideKotlinNewApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideKotlinNewApiFactory(retrofitProvider);
  }

  public static KotlinNewApi provideKotlinNewApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideKotlinNewApi(retrofit));
  }
}
