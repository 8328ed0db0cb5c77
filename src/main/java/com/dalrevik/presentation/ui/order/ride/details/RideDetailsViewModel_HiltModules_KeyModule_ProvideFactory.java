/*
 * Hands the RideDetailsViewModel key string to Dagger as a Factory. get delegates to the static
 * provide, which calls KeyModule.provide and passes the result through Dagger's not-null check,
 * and create always returns the one shared instance.
 */
package com.dalrevik.presentation.ui.order.ride.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RideDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RideDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on first access, so the single factory is created lazily and
   * only once under JVM class-initialisation rules.
   */
  private static final class InstanceHolder {
    private static final RideDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
