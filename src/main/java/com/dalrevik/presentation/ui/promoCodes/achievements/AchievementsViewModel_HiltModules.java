/*
 * Registers AchievementsViewModel with Dagger by its fully qualified class name. KeyModule adds
 * that name to a string set, and BindsModule binds the view model into a ViewModel map under that
 * same key.
 */
package com.dalrevik.presentation.ui.promoCodes.achievements;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AchievementsViewModel_HiltModules {
  private AchievementsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dalrevik.presentation.ui.promoCodes.achievements.AchievementsViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Renaming or moving AchievementsViewModel requires both this key and the KeyModule string to
     * change together.
     */
    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.promoCodes.achievements.AchievementsViewModel")
    public abstract ViewModel binds(AchievementsViewModel vm);
  }
}
