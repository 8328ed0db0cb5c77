/*
 * Supplies a ChatApi from an OkHttpClient and a Retrofit instance, both resolved in get() and
 * handed to DataModule.INSTANCE.providedChatApi, which produces the ChatApi.
 */
package com.dalrevik.di;

import com.dalrevik.data.network.ChatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DataModule_ProvidedChatApiFactory implements Factory<ChatApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvidedChatApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit> retrofitProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApi get() {
    // Both network objects are requested again on each call and the module is invoked again, so
    // this factory adds no caching of its own.
    return providedChatApi(okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static DataModule_ProvidedChatApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvidedChatApiFactory(okHttpClientProvider, retrofitProvider);
  }

  public static ChatApi providedChatApi(OkHttpClient okHttpClient, Retrofit retrofit) {
    // A null ChatApi from the module stops here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providedChatApi(okHttpClient, retrofit));
  }
}
