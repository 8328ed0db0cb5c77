/*
 * Registers PersonalPromoCodeViewModel with Hilt through two Dagger modules. One module adds the
 * class name to a string set, and the other binds the view model into a ViewModel map under that
 * same name.
 */
package com.dalrevik.presentation.ui.promoCodes.personalPromo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalPromoCodeViewModel_HiltModules {
  private PersonalPromoCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, so the set entry and the
      // map entry name the same view model.
      return "com.dalrevik.presentation.ui.promoCodes.personalPromo.PersonalPromoCodeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.promoCodes.personalPromo.PersonalPromoCodeViewModel")
    public abstract ViewModel binds(PersonalPromoCodeViewModel vm);
  }
}
