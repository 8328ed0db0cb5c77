/*
 * Supplies the ReferralsListViewModel key string to Dagger as a Factory. One stateless instance is
 * shared through a holder class, and each get call reads the key from KeyModule and rejects null.
 */
package com.dalrevik.presentation.ui.promoCodes.referralsList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferralsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReferralsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the provides method returns null rather than letting
    // null into the set.
    return Preconditions.checkNotNullFromProvides(ReferralsListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReferralsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferralsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
