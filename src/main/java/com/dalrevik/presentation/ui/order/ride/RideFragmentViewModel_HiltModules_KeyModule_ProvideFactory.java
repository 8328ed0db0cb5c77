/*
 * Exposes the RideFragmentViewModel key string from KeyModule to Dagger as a Factory. The static
 * create method returns one shared instance, and provide checks for null before returning the
 * module's value.
 */
package com.dalrevik.presentation.ui.order.ride;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RideFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RideFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RideFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays building the single factory until create first reads it, and class
   * initialization builds it only once.
   */
  private static final class InstanceHolder {
    private static final RideFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
