/*
 * Registers TariffsViewModel with Hilt. BindsModule puts it into a String-keyed map of ViewModel
 * bindings, and KeyModule adds the same fully qualified class name to a set of keys.
 */
package com.dalrevik.presentation.ui.main.menu.tariffs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TariffsViewModel_HiltModules {
  private TariffsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.main.menu.tariffs.TariffsViewModel")
    public abstract ViewModel binds(TariffsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on BindsModule.binds character for character, because both
      // entries name the same ViewModel.
      return "com.dalrevik.presentation.ui.main.menu.tariffs.TariffsViewModel";
    }
  }
}
