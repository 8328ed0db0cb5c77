/*
 * Supplies the TariffsViewModel key string to Dagger through one shared, stateless factory
 * instance.
 */
package com.dalrevik.presentation.ui.main.menu.tariffs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TariffsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TariffsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide() returns null; that cannot happen with the
    // string literal returned here.
    return Preconditions.checkNotNullFromProvides(TariffsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class is initialised on the first create() call, so the singleton is built lazily
   * and only once under JVM class-initialisation rules.
   */
  private static final class InstanceHolder {
    private static final TariffsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TariffsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
