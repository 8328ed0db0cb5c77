/*
 * Wraps KeyModule.provide() as a Dagger Factory of String. The instance get() method and the
 * static provide() both return the view model's class name, after a not-null check.
 */
package com.dalrevik.presentation.ui.driverPassengerChat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DriverPassengerChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DriverPassengerChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The shared instance is returned on every call, since the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null. That method returns a
    // constant string, so the check always passes here.
    return Preconditions.checkNotNullFromProvides(DriverPassengerChatViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DriverPassengerChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DriverPassengerChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
