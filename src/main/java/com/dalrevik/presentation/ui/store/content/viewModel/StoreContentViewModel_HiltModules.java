/*
 * Registers StoreContentViewModel with Hilt under its fully qualified class name, in two places.
 * BindsModule adds the instance to a ViewModel map keyed by that name, and KeyModule adds the same
 * name to a string set.
 */
package com.dalrevik.presentation.ui.store.content.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoreContentViewModel_HiltModules {
  private StoreContentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.store.content.viewModel.StoreContentViewModel")
    public abstract ViewModel binds(StoreContentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dalrevik.presentation.ui.store.content.viewModel.StoreContentViewModel";
    }
  }
}
