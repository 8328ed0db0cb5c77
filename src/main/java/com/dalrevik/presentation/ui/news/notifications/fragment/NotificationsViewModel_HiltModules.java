/*
 * Registers NotificationsViewModel with Hilt's ViewModel lookup in two halves. BindsModule puts
 * the ViewModel binding into a map keyed by its fully qualified class name, and KeyModule adds
 * that same name to a set of keys.
 */
package com.dalrevik.presentation.ui.news.notifications.fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.news.notifications.fragment.NotificationsViewModel")
    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey in BindsModule, so the key set and the binding map name
      // the same ViewModel.
      return "com.dalrevik.presentation.ui.news.notifications.fragment.NotificationsViewModel";
    }
  }
}
