/*
 * Supplies the AddressFragmentViewModel key string to Dagger as a Factory. One stateless instance
 * is shared through a holder class, and each get call reads the key from KeyModule and rejects
 * null.
 */
package com.dalrevik.presentation.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(AddressFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddressFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
