/*
 * Registers HistoryDetailsViewModel with Dagger: BindsModule puts the view model into a ViewModel
 * map under its class name, and KeyModule contributes the same name to a string set.
 */
package com.dalrevik.presentation.ui.main.menu.history.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HistoryDetailsViewModel_HiltModules {
  private HistoryDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.main.menu.history.details.HistoryDetailsViewModel")
    public abstract ViewModel binds(HistoryDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds, otherwise the set names an
      // entry the map does not hold.
      return "com.dalrevik.presentation.ui.main.menu.history.details.HistoryDetailsViewModel";
    }
  }
}
