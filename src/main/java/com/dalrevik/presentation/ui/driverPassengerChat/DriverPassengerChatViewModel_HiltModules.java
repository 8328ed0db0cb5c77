/*
 * Registers DriverPassengerChatViewModel with Hilt through two Dagger modules. BindsModule places
 * the view model into a ViewModel map under its fully qualified class name. KeyModule adds the
 * same name to a string set.
 */
package com.dalrevik.presentation.ui.driverPassengerChat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DriverPassengerChatViewModel_HiltModules {
  private DriverPassengerChatViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.driverPassengerChat.DriverPassengerChatViewModel")
    public abstract ViewModel binds(DriverPassengerChatViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // The returned text must match the @StringKey in BindsModule character for character, so the
      // set and the map name the same view model.
      return "com.dalrevik.presentation.ui.driverPassengerChat.DriverPassengerChatViewModel";
    }
  }
}
