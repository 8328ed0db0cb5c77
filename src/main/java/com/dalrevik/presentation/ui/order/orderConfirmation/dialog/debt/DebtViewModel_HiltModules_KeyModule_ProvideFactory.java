/*
 * Exposes the DebtViewModel key string from KeyModule to Dagger as a Factory. The static create
 * method hands back one shared instance, and provide rejects a null module result before returning
 * it.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation.dialog.debt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DebtViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DebtViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DebtViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single factory until create first reads it, and the JVM's
   * class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final DebtViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebtViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
