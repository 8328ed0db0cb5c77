/*
 * Registers SplashFragmentViewModel for Hilt's view-model lookup. BindsModule puts the instance
 * into a map of ViewModel keyed by its class-name string, and KeyModule adds that same string to a
 * set of keys.
 */
package com.dalrevik.presentation.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashFragmentViewModel_HiltModules {
  /**
   * The class only groups the two modules and is never instantiated.
   */
  private SplashFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.splash.SplashFragmentViewModel")
    public abstract ViewModel binds(SplashFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dalrevik.presentation.ui.splash.SplashFragmentViewModel";
    }
  }
}
