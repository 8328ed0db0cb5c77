/*
 * Supplies an ApiStorage built from an OkHttpClient and a Retrofit instance: get() resolves the
 * client and then Retrofit, and DataModule.INSTANCE.providedApiStorage combines them, with the
 * non-null check run on the result.
 */
package com.dalrevik.di;

import com.dalrevik.data.network.ApiStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DataModule_ProvidedApiStorageFactory implements Factory<ApiStorage> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvidedApiStorageFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiStorage get() {
    return providedApiStorage(okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static DataModule_ProvidedApiStorageFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvidedApiStorageFactory(okHttpClientProvider, retrofitProvider);
  }

  /**
   * Static so callers holding a client and a Retrofit instance can build ApiStorage directly; both
   * arguments are passed to the module unchanged, and a null return becomes a
   * NullPointerException.
   */
  public static ApiStorage providedApiStorage(OkHttpClient okHttpClient, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providedApiStorage(okHttpClient, retrofit));
  }
}
