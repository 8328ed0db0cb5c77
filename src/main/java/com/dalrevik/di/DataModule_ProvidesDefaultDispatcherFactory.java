/*
 * Supplies the default CoroutineDispatcher by calling
 * DataModule.INSTANCE.providesDefaultDispatcher; with no dependencies, one shared factory object
 * serves all callers.
 */
package com.dalrevik.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DataModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static DataModule_ProvidesDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providesDefaultDispatcher());
  }

  /**
   * Holder class: JVM class initialization creates INSTANCE once, on the first create() call, so
   * every caller gets the same factory.
   */
  private static final class InstanceHolder {
    private static final DataModule_ProvidesDefaultDispatcherFactory INSTANCE = new DataModule_ProvidesDefaultDispatcherFactory();
  }
}
