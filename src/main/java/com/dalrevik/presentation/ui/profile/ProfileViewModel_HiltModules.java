/*
 * Registers ProfileViewModel with Dagger under its fully qualified class name. KeyModule adds that
 * name to a set of strings, and BindsModule maps the same name to the view model as a ViewModel.
 */
package com.dalrevik.presentation.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dalrevik.presentation.ui.profile.ProfileViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string from KeyModule.provide exactly, or the set and the map
     * would not line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }
}
