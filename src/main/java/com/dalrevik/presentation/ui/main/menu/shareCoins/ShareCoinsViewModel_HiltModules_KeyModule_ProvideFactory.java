/*
 * Supplies the ShareCoinsViewModel key string to Dagger. Both get() and provide() return
 * KeyModule.provide() after a Preconditions null check that throws on null.
 */
package com.dalrevik.presentation.ui.main.menu.shareCoins;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareCoinsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareCoinsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShareCoinsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder creates the shared instance only on first access, so every create() returns the
   * same object.
   */
  private static final class InstanceHolder {
    private static final ShareCoinsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareCoinsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
