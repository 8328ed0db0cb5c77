/*
 * Registers PaymentFragmentViewModel with Dagger: BindsModule adds it to a ViewModel map keyed by
 * its class name, and KeyModule adds that name to a string set.
 */
package com.dalrevik.presentation.ui.main.menu.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentFragmentViewModel_HiltModules {
  private PaymentFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.main.menu.payment.PaymentFragmentViewModel")
    public abstract ViewModel binds(PaymentFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly; if only one changes, the set refers
      // to a map entry that does not exist.
      return "com.dalrevik.presentation.ui.main.menu.payment.PaymentFragmentViewModel";
    }
  }
}
