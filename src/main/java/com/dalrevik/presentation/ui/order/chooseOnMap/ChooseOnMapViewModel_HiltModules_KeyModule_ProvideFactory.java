/*
 * Exposes KeyModule.provide as a Dagger Factory of String, so the ChooseOnMapViewModel key can
 * join the key set. The factory holds no state, so create hands out one shared instance.
 */
package com.dalrevik.presentation.ui.order.chooseOnMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseOnMapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChooseOnMapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(ChooseOnMapViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class delays building the single instance until create first runs, and class
   * initialisation builds it only once.
   */
  private static final class InstanceHolder {
    private static final ChooseOnMapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChooseOnMapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
