/*
 * Supplies the OkHttpClient built from four interceptors: HTTP logging, Chucker, authorization and
 * host selection. The constructor stores one provider per interceptor without resolving any of
 * them. get() resolves all four and passes them to the static provideOkHttpClient, which delegates
 * to DataModule.INSTANCE and throws NullPointerException on a null client. Every get() asks each
 * provider again, so the interceptors handed over follow those providers' own bindings.
 */
package com.dalrevik.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.dalrevik.domain.interceptors.AuthorizationInterceptor;
import com.dalrevik.domain.interceptors.HostSelectionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DataModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<ChuckerInterceptor> chuckerInterceptorProvider;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  public DataModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so logging is resolved first, then Chucker,
    // authorization and host selection. This is the order provideOkHttpClient takes them, and each
    // has a distinct type, so a mismatch fails to compile.
    return provideOkHttpClient(httpLoggingInterceptorProvider.get(), chuckerInterceptorProvider.get(), authorizationInterceptorProvider.get(), hostSelectionInterceptorProvider.get());
  }

  public static DataModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<ChuckerInterceptor> chuckerInterceptorProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider) {
    return new DataModule_ProvideOkHttpClientFactory(httpLoggingInterceptorProvider, chuckerInterceptorProvider, authorizationInterceptorProvider, hostSelectionInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
      ChuckerInterceptor chuckerInterceptor, AuthorizationInterceptor authorizationInterceptor,
      HostSelectionInterceptor hostSelectionInterceptor) {
    // The passing order here is only the parameter order. The order in which the interceptors run
    // is decided by DataModule, not by this factory.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideOkHttpClient(httpLoggingInterceptor, chuckerInterceptor, authorizationInterceptor, hostSelectionInterceptor));
  }
}
