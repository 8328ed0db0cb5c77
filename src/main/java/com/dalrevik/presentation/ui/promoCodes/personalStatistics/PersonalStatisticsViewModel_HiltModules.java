/*
 * Registers PersonalStatisticsViewModel with Hilt through two Dagger modules. One module
 * contributes the class name to a string set, and the other puts the view model into a ViewModel
 * map under that same name.
 */
package com.dalrevik.presentation.ui.promoCodes.personalStatistics;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalStatisticsViewModel_HiltModules {
  private PersonalStatisticsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, or the set entry and the map entry would
      // name different keys.
      return "com.dalrevik.presentation.ui.promoCodes.personalStatistics.PersonalStatisticsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.promoCodes.personalStatistics.PersonalStatisticsViewModel")
    public abstract ViewModel binds(PersonalStatisticsViewModel vm);
  }
}
