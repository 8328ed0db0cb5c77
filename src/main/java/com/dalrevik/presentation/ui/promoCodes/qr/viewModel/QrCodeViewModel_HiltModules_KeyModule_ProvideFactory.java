/*
 * Supplies the QrCodeViewModel key string to Dagger as a Factory. A single stateless instance
 * lives in a holder class, and each get call reads the key from KeyModule and fails on null.
 */
package com.dalrevik.presentation.ui.promoCodes.qr.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QrCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning if KeyModule.provide yields null, so the key set never holds
    // null.
    return Preconditions.checkNotNullFromProvides(QrCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QrCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
