/*
 * Supplies HostSelectionInterceptor built from a SharedPreferencesManager. get() resolves the
 * manager's provider and passes it to the static provideHostSelectionInterceptor, which delegates
 * to DataModule.INSTANCE and rejects null.
 */
package com.dalrevik.di;

import com.dalrevik.domain.interceptors.HostSelectionInterceptor;
import com.dalrevik.domain.managers.SharedPreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideHostSelectionInterceptorFactory implements Factory<HostSelectionInterceptor> {
  /**
   * Stored unresolved, so the manager is requested from it only when get() runs, once per call.
   */
  private final Provider<SharedPreferencesManager> preferencesManagerProvider;

  public DataModule_ProvideHostSelectionInterceptorFactory(
      Provider<SharedPreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public HostSelectionInterceptor get() {
    return provideHostSelectionInterceptor(preferencesManagerProvider.get());
  }

  public static DataModule_ProvideHostSelectionInterceptorFactory create(
      Provider<SharedPreferencesManager> preferencesManagerProvider) {
    return new DataModule_ProvideHostSelectionInterceptorFactory(preferencesManagerProvider);
  }

  public static HostSelectionInterceptor provideHostSelectionInterceptor(
      SharedPreferencesManager preferencesManager) {
    // A null from DataModule surfaces here as NullPointerException, before the interceptor can be
    // handed to the OkHttpClient factory that takes it as an input.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideHostSelectionInterceptor(preferencesManager));
  }
}
