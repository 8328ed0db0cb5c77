/*
 * Registers DebtViewModel with Hilt's ViewModel lookup through two Dagger modules. BindsModule
 * puts the instance into a map keyed by the class's full name, and KeyModule adds the same name to
 * a set of keys, so the two strings must stay identical.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation.dialog.debt;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DebtViewModel_HiltModules {
  private DebtViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.order.orderConfirmation.dialog.debt.DebtViewModel")
    public abstract ViewModel binds(DebtViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dalrevik.presentation.ui.order.orderConfirmation.dialog.debt.DebtViewModel";
    }
  }
}
