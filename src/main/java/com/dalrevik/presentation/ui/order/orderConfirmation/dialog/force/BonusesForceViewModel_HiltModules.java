/*
 * Registers BonusesForceViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule maps the class's full name to the instance, and KeyModule adds the same name to the
 * key set.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation.dialog.force;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BonusesForceViewModel_HiltModules {
  private BonusesForceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.order.orderConfirmation.dialog.force.BonusesForceViewModel")
    public abstract ViewModel binds(BonusesForceViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey on binds exactly, or the map entry and the key set
      // disagree.
      return "com.dalrevik.presentation.ui.order.orderConfirmation.dialog.force.BonusesForceViewModel";
    }
  }
}
