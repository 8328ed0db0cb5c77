/*
 * Supplies KeyModule's class-name key to Dagger. get and the static provide both return
 * KeyModule.provide(), checked to be non-null, and create always hands out one shared instance.
 */
package com.dalrevik.presentation.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SplashFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SplashFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first call to create, so the instance is made once without
   * locking.
   */
  private static final class InstanceHolder {
    private static final SplashFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
