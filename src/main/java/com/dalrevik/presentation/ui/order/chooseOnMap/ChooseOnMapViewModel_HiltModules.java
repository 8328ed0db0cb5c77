/*
 * Registers ChooseOnMapViewModel with Hilt. BindsModule places the binding into a ViewModel map
 * under its class-name key, and KeyModule contributes the same name to the set of ViewModel keys.
 */
package com.dalrevik.presentation.ui.order.chooseOnMap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChooseOnMapViewModel_HiltModules {
  private ChooseOnMapViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.order.chooseOnMap.ChooseOnMapViewModel")
    public abstract ViewModel binds(ChooseOnMapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule character for character, or the key and the map
      // entry would not line up.
      return "com.dalrevik.presentation.ui.order.chooseOnMap.ChooseOnMapViewModel";
    }
  }
}
