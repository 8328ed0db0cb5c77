/*
 * Exposes the KeyModule class-name string as a Dagger Factory. The create method hands out one
 * shared instance, and every get call delegates to provide, which returns the KeyModule string.
 */
package com.dalrevik.presentation.ui.promoCodes.personalPromo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalPromoCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalPromoCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never get a
    // null key.
    return Preconditions.checkNotNullFromProvides(PersonalPromoCodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the shared instance the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final PersonalPromoCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalPromoCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
