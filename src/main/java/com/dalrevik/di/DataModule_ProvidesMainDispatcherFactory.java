/*
 * Supplies the main CoroutineDispatcher to Dagger by delegating to DataModule's singleton. One
 * stateless factory instance is shared through a lazily loaded holder class, and a null from the
 * module method fails in checkNotNullFromProvides instead of being injected.
 */
package com.dalrevik.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DataModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static DataModule_ProvidesMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providesMainDispatcher());
  }

  private static final class InstanceHolder {
    private static final DataModule_ProvidesMainDispatcherFactory INSTANCE = new DataModule_ProvidesMainDispatcherFactory();

  }
}
