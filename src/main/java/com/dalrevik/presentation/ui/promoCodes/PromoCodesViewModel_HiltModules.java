/*
 * Registers PromoCodesViewModel with Dagger by its fully qualified class name. KeyModule
 * contributes that name to a string set, while BindsModule puts the view model into a ViewModel
 * map under the same key.
 */
package com.dalrevik.presentation.ui.promoCodes;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PromoCodesViewModel_HiltModules {
  private PromoCodesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      return "com.dalrevik.presentation.ui.promoCodes.PromoCodesViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key has to equal the string returned by KeyModule.provide, character for character.
     */
    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.promoCodes.PromoCodesViewModel")
    public abstract ViewModel binds(PromoCodesViewModel vm);
  }
}
