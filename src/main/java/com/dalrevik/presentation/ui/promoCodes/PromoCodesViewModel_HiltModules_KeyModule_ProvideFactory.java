/*
 * Serves the PromoCodesViewModel key string as a Dagger Factory. Both get and the static provide
 * return the KeyModule string after checkNotNullFromProvides, which throws on null. create always
 * returns the one shared instance.
 */
package com.dalrevik.presentation.ui.promoCodes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PromoCodesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromoCodesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PromoCodesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this nested class, and so builds INSTANCE, only when create first reads
   * it.
   */
  private static final class InstanceHolder {
    private static final PromoCodesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoCodesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
