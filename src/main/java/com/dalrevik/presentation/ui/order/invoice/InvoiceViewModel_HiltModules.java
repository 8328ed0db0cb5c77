/*
 * Registers InvoiceViewModel with Hilt. BindsModule maps the class-name key to the ViewModel
 * binding, and KeyModule adds the same name to the set of known ViewModel keys.
 */
package com.dalrevik.presentation.ui.order.invoice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class InvoiceViewModel_HiltModules {
  private InvoiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.dalrevik.presentation.ui.order.invoice.InvoiceViewModel")
    public abstract ViewModel binds(InvoiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept equal to the @StringKey in BindsModule, so the set entry and the map entry refer to
      // one ViewModel.
      return "com.dalrevik.presentation.ui.order.invoice.InvoiceViewModel";
    }
  }
}
