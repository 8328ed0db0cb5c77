/*
 * Supplies the ChuckerInterceptor. get() takes a Context from its provider and passes it to the
 * static provideChuckerInterceptor, which delegates to DataModule.INSTANCE and null-checks the
 * result.
 */
package com.dalrevik.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideChuckerInterceptorFactory implements Factory<ChuckerInterceptor> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideChuckerInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    // The Context is fetched on each call, so this factory keeps no Context of its own between
    // requests.
    return provideChuckerInterceptor(contextProvider.get());
  }

  public static DataModule_ProvideChuckerInterceptorFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_ProvideChuckerInterceptorFactory(contextProvider);
  }

  public static ChuckerInterceptor provideChuckerInterceptor(Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideChuckerInterceptor(context));
  }
}
