/*
 * Supplies Retrofit from an OkHttpClient. get() resolves the client provider and hands the value
 * to the static provideNewRetrofit, which delegates to DataModule.INSTANCE and throws
 * NullPointerException on null.
 */
package com.dalrevik.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DataModule_ProvideNewRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvideNewRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideNewRetrofit(okHttpClientProvider.get());
  }

  public static DataModule_ProvideNewRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvideNewRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideNewRetrofit(OkHttpClient okHttpClient) {
    // The static form lets a caller build a Retrofit directly from a client it already holds,
    // skipping the provider while keeping the null check.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideNewRetrofit(okHttpClient));
  }
}
