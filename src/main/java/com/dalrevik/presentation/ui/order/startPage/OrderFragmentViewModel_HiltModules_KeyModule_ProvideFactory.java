/*
 * Exposes the OrderFragmentViewModel key string as a Dagger Factory. get calls the static provide,
 * which wraps KeyModule.provide in Dagger's not-null check, and create hands back a single shared
 * instance.
 */
package com.dalrevik.presentation.ui.order.startPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the factory until create first touches INSTANCE, and the JVM
   * guarantees it is built only once.
   */
  private static final class InstanceHolder {
    private static final OrderFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
