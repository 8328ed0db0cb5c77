/*
 * Supplies the SearchingDriverViewModel key string as a Dagger Factory. get calls the static
 * provide, which takes KeyModule's string and applies Dagger's not-null check, and create reuses
 * one lazily built instance.
 */
package com.dalrevik.presentation.ui.order.searchingDriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchingDriverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SearchingDriverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SearchingDriverViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialised on first access, so the factory is created once and shared by every create call.
   */
  private static final class InstanceHolder {
    private static final SearchingDriverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchingDriverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
