/*
 * Supplies AuthorizationInterceptor, which needs no inputs. The factory therefore has no fields,
 * and create() returns one shared instance. get() and the static method both go to
 * DataModule.INSTANCE with a null check.
 */
package com.dalrevik.di;

import com.dalrevik.domain.interceptors.AuthorizationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideAuthorizationInterceptorFactory implements Factory<AuthorizationInterceptor> {
  @Override
  public AuthorizationInterceptor get() {
    return provideAuthorizationInterceptor();
  }

  public static DataModule_ProvideAuthorizationInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorizationInterceptor provideAuthorizationInterceptor() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideAuthorizationInterceptor());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE exactly once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final DataModule_ProvideAuthorizationInterceptorFactory INSTANCE = new DataModule_ProvideAuthorizationInterceptorFactory();
  }
}
