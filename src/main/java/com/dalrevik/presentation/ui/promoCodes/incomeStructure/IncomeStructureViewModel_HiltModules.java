/*
 * Registers IncomeStructureViewModel with Dagger by its fully qualified class name. KeyModule puts
 * that name into a string set, and BindsModule binds the view model into a ViewModel map keyed by
 * that same name.
 */
package com.dalrevik.presentation.ui.promoCodes.incomeStructure;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IncomeStructureViewModel_HiltModules {
  private IncomeStructureViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dalrevik.presentation.ui.promoCodes.incomeStructure.IncomeStructureViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here and the string from KeyModule.provide must stay identical for the view model to
     * be found by its name.
     */
    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.promoCodes.incomeStructure.IncomeStructureViewModel")
    public abstract ViewModel binds(IncomeStructureViewModel vm);
  }
}
