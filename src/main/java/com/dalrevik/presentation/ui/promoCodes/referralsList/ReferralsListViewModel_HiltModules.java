/*
 * Registers ReferralsListViewModel with Hilt by its fully qualified class name. BindsModule adds
 * the view model to a String-keyed map of ViewModel bindings, and KeyModule adds the same name to
 * a set of keys. The two literals must stay identical because they refer to one view model.
 */
package com.dalrevik.presentation.ui.promoCodes.referralsList;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReferralsListViewModel_HiltModules {
  private ReferralsListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.promoCodes.referralsList.ReferralsListViewModel")
    public abstract ViewModel binds(ReferralsListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dalrevik.presentation.ui.promoCodes.referralsList.ReferralsListViewModel";
    }
  }
}
