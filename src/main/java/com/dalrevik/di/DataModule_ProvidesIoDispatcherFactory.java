/*
 * Supplies the IO CoroutineDispatcher from DataModule.INSTANCE.providesIoDispatcher, checked to be
 * non-null.
 */
package com.dalrevik.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DataModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  /**
   * Returns the single lazily created instance from InstanceHolder; the factory has no state, so
   * one object shared by all users is enough.
   */
  public static DataModule_ProvidesIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providesIoDispatcher());
  }

  private static final class InstanceHolder {
    private static final DataModule_ProvidesIoDispatcherFactory INSTANCE = new DataModule_ProvidesIoDispatcherFactory();
  }
}
