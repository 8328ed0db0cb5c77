/*
 * Registers QrCodeViewModel with Hilt under its fully qualified class name. BindsModule adds the
 * view model to a String-keyed map of ViewModel bindings, and KeyModule contributes the same name
 * to a set of keys. The map key and the set entry are identical strings and name the same view
 * model.
 */
package com.dalrevik.presentation.ui.promoCodes.qr.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QrCodeViewModel_HiltModules {
  /**
   * The private constructor stops this container of nested modules from being instantiated.
   */
  private QrCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.promoCodes.qr.viewModel.QrCodeViewModel")
    public abstract ViewModel binds(QrCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.dalrevik.presentation.ui.promoCodes.qr.viewModel.QrCodeViewModel";
    }
  }
}
