/*
 * Hands KeyModule's class-name key to Dagger. get and the static provide both return
 * KeyModule.provide() after a non-null check, and create returns one shared factory instance.
 */
package com.dalrevik.presentation.ui.store.content.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoreItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StoreItemDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only on the first call to create, so the single instance is built
   * once without any locking.
   */
  private static final class InstanceHolder {
    private static final StoreItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreItemDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
