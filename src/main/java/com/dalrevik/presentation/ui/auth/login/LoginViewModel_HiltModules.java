/*
 * Registers LoginViewModel with Hilt through two Dagger modules. BindsModule adds the view model
 * to a map of ViewModel bindings, keyed by its fully qualified class name. KeyModule adds that
 * same name to a set of strings.
 */
package com.dalrevik.presentation.ui.auth.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.auth.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This returns exactly the @StringKey text used in BindsModule, so the map and the set name
      // the view model identically.
      return "com.dalrevik.presentation.ui.auth.login.LoginViewModel";
    }
  }
}
