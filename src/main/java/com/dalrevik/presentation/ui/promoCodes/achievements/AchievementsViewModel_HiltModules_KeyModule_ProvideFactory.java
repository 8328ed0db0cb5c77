/*
 * Exposes the AchievementsViewModel key string through a Dagger Factory. get delegates to the
 * static provide, which returns the KeyModule string wrapped in checkNotNullFromProvides so that a
 * null result throws. create hands back a single shared instance.
 */
package com.dalrevik.presentation.ui.promoCodes.achievements;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AchievementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AchievementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AchievementsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating INSTANCE until create first touches this class.
   */
  private static final class InstanceHolder {
    private static final AchievementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AchievementsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
