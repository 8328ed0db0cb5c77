/*
 * Exposes KeyModule.provide as a stateless Dagger Factory of String for the InvoiceViewModel key.
 * create always returns the same shared instance.
 */
package com.dalrevik.presentation.ui.order.invoice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvoiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, rather than adding null to the key set.
    return Preconditions.checkNotNullFromProvides(InvoiceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is built lazily the first time create runs.
   */
  private static final class InstanceHolder {
    private static final InvoiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
