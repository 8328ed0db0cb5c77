/*
 * Publishes the IncomeStructureViewModel key string as a Dagger Factory. get calls the static
 * provide, which passes the KeyModule string through checkNotNullFromProvides and throws if it is
 * null. create returns one shared instance.
 */
package com.dalrevik.presentation.ui.promoCodes.incomeStructure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncomeStructureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IncomeStructureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IncomeStructureViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loading this nested class lazily means INSTANCE is built only on the first call to create.
   */
  private static final class InstanceHolder {
    private static final IncomeStructureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncomeStructureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
