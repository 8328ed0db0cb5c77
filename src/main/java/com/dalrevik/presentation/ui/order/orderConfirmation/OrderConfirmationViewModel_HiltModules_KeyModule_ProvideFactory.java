/*
 * Exposes KeyModule.provide as a Dagger Factory of String for the OrderConfirmationViewModel key.
 * The factory has no state, so create returns one shared instance held in a lazily loaded holder
 * class.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null result from the module method with an exception, so the key set never gets a
    // null entry.
    return Preconditions.checkNotNullFromProvides(OrderConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
