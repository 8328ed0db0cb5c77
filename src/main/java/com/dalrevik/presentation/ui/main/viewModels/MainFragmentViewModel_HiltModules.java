/*
 * Registers MainFragmentViewModel with Hilt. BindsModule maps the class-name key to the ViewModel
 * binding, and KeyModule contributes the same name to the set of keys.
 */
package com.dalrevik.presentation.ui.main.viewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainFragmentViewModel_HiltModules {
  private MainFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.main.viewModels.MainFragmentViewModel")
    public abstract ViewModel binds(MainFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey on BindsModule.binds, since both refer to the same
      // map entry.
      return "com.dalrevik.presentation.ui.main.viewModels.MainFragmentViewModel";
    }
  }
}
