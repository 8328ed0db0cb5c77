/*
 * Registers AddressFragmentViewModel with Hilt under its fully qualified class name. BindsModule
 * adds the view model to a String-keyed map of ViewModel bindings, and KeyModule adds the same
 * name to a set of keys. The two literals are identical and both refer to this view model.
 */
package com.dalrevik.presentation.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressFragmentViewModel_HiltModules {
  private AddressFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.search.AddressFragmentViewModel")
    public abstract ViewModel binds(AddressFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dalrevik.presentation.ui.search.AddressFragmentViewModel";
    }
  }
}
