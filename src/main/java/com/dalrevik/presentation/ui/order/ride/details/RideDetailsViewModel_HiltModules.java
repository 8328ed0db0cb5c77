/*
 * Registers RideDetailsViewModel with Hilt's ViewModel support through two Dagger modules.
 * BindsModule adds the view model to a string-keyed map of ViewModel bindings. KeyModule adds the
 * same string to a set of keys.
 */
package com.dalrevik.presentation.ui.order.ride.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RideDetailsViewModel_HiltModules {
  private RideDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string KeyModule.provide returns. The map entry and the set
     * entry name the same view model only through this shared text.
     */
    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.order.ride.details.RideDetailsViewModel")
    public abstract ViewModel binds(RideDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dalrevik.presentation.ui.order.ride.details.RideDetailsViewModel";
    }
  }
}
