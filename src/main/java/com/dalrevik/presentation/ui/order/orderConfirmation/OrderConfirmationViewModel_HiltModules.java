/*
 * Registers OrderConfirmationViewModel with Hilt. BindsModule maps its fully qualified class name
 * to the ViewModel binding, and KeyModule adds that same name to the set of ViewModel keys.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OrderConfirmationViewModel_HiltModules {
  private OrderConfirmationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationViewModel")
    public abstract ViewModel binds(OrderConfirmationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the @StringKey in BindsModule, so the key and its map entry refer to
      // the same ViewModel.
      return "com.dalrevik.presentation.ui.order.orderConfirmation.OrderConfirmationViewModel";
    }
  }
}
