/*
 * Registers RideFragmentViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * BindsModule puts the instance into a map under the class's full name, and KeyModule adds that
 * name to a set of keys.
 */
package com.dalrevik.presentation.ui.order.ride;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RideFragmentViewModel_HiltModules {
  private RideFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.order.ride.RideFragmentViewModel")
    public abstract ViewModel binds(RideFragmentViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey on binds, character for character, or the key and the
      // map entry will not match.
      return "com.dalrevik.presentation.ui.order.ride.RideFragmentViewModel";
    }
  }
}
