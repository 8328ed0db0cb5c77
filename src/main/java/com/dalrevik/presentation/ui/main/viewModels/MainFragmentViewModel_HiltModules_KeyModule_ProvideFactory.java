/*
 * Shares one stateless factory that returns the MainFragmentViewModel key string for Dagger.
 */
package com.dalrevik.presentation.ui.main.viewModels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check cannot fail here, because KeyModule.provide() returns a string literal.
    return Preconditions.checkNotNullFromProvides(MainFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A lazy holder: the JVM creates INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
