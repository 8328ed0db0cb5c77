/*
 * Registers PushSettingsViewModel with Hilt under its fully qualified class name. BindsModule puts
 * the view model into a String-keyed map of ViewModel bindings, and KeyModule adds the same name
 * to a set of keys. The two strings name the same view model and are kept identical.
 */
package com.dalrevik.presentation.ui.promoCodes.pushSettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PushSettingsViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private PushSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.promoCodes.pushSettings.PushSettingsViewModel")
    public abstract ViewModel binds(PushSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dalrevik.presentation.ui.promoCodes.pushSettings.PushSettingsViewModel";
    }
  }
}
