/*
 * Wraps KeyModule.provide() as a Dagger Factory of String. Both get() and the static provide()
 * return the view model's class name, after a not-null check.
 */
package com.dalrevik.presentation.ui.auth.phoneConfirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Each create() call returns the same shared factory, since the factory itself has no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null. That method returns a
    // constant, so the check always passes here.
    return Preconditions.checkNotNullFromProvides(PhoneConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class only when create() first touches it, so INSTANCE is
   * built once, on first use.
   */
  private static final class InstanceHolder {
    private static final PhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
