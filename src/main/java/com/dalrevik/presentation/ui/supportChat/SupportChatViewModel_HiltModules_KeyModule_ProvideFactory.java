/*
 * Exposes the SupportChatViewModel key string from KeyModule as a Dagger factory. It shares one
 * stateless instance, which the holder class creates on the first create call.
 */
package com.dalrevik.presentation.ui.supportChat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupportChatViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SupportChatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null; it returns a literal, so the check passes.
    return Preconditions.checkNotNullFromProvides(SupportChatViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SupportChatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SupportChatViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
