/*
 * Supplies the AddPromoViewModel key string from KeyModule. create returns one shared instance
 * held in a nested holder class, which is created the first time it is used. provide throws an
 * exception if the module returns null.
 */
package com.dalrevik.presentation.ui.auth.addPromo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPromoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddPromoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddPromoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddPromoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPromoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
