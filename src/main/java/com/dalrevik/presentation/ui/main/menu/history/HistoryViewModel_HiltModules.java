/*
 * Registers HistoryViewModel with Dagger in two parts: BindsModule adds it to a ViewModel map
 * keyed by its class name, and KeyModule adds that same name to a string set.
 */
package com.dalrevik.presentation.ui.main.menu.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryViewModel_HiltModules {
  private HistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.main.menu.history.HistoryViewModel")
    public abstract ViewModel binds(HistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string equals the map key on BindsModule.binds; changing only one leaves the set
      // naming a key the map lacks.
      return "com.dalrevik.presentation.ui.main.menu.history.HistoryViewModel";
    }
  }
}
