/*
 * Exposes the BonusesForceViewModel key string from KeyModule to Dagger as a Factory. The static
 * create method returns one shared instance, and provide checks that the module's string is not
 * null before handing it on.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation.dialog.force;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BonusesForceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BonusesForceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BonusesForceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder delays building the single factory until create is first called, and class
   * initialization guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final BonusesForceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BonusesForceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
