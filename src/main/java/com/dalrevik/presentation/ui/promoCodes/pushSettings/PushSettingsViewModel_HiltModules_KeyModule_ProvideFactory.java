/*
 * Supplies the PushSettingsViewModel key string to Dagger as a Factory. One stateless instance is
 * shared through a holder class, and each get call reads the key from KeyModule again and rejects
 * a null result.
 */
package com.dalrevik.presentation.ui.promoCodes.pushSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PushSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so null never reaches
    // the key set.
    return Preconditions.checkNotNullFromProvides(PushSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PushSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
