/*
 * Supplies HttpLoggingInterceptor, which needs no inputs. create() hands out one shared,
 * field-free factory whose get() calls the static provideHttpLoggingInterceptor, delegating to
 * DataModule.INSTANCE with a null check.
 */
package com.dalrevik.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class DataModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static DataModule_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideHttpLoggingInterceptor());
  }

  /**
   * Class-holder idiom: INSTANCE is built lazily, once, when create() first touches this nested
   * class.
   */
  private static final class InstanceHolder {
    private static final DataModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new DataModule_ProvideHttpLoggingInterceptorFactory();
  }
}
