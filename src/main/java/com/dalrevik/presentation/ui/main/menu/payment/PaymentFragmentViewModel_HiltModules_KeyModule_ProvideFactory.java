/*
 * Supplies the PaymentFragmentViewModel key string to Dagger. Both get() and provide() return
 * KeyModule.provide() wrapped in a Preconditions check that throws if the value is null.
 */
package com.dalrevik.presentation.ui.main.menu.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds the single instance on the first create() call, so every later call returns
   * that same object.
   */
  private static final class InstanceHolder {
    private static final PaymentFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
