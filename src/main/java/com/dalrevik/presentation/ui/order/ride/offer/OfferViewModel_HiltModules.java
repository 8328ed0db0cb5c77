/*
 * Registers OfferViewModel with Hilt's ViewModel support through two Dagger modules. BindsModule
 * maps the view model under a string key, and KeyModule adds that same string to a set of keys.
 */
package com.dalrevik.presentation.ui.order.ride.offer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OfferViewModel_HiltModules {
  private OfferViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay equal to the string returned by KeyModule.provide, or the two bindings no
     * longer refer to the same entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.order.ride.offer.OfferViewModel")
    public abstract ViewModel binds(OfferViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dalrevik.presentation.ui.order.ride.offer.OfferViewModel";
    }
  }
}
