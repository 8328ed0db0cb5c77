/*
 * Gives Dagger the OfferViewModel key string as a Factory. get forwards to the static provide,
 * which calls KeyModule.provide and applies Dagger's not-null check.
 */
package com.dalrevik.presentation.ui.order.ride.offer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OfferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OfferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OfferViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily creates the single instance that create returns, on first use of the holder.
   */
  private static final class InstanceHolder {
    private static final OfferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
