/*
 * Builds a TariffsMapper for Dagger from a Context: get() pulls the Context from the stored
 * provider and hands it to DataModule's provider method, whose result must be non-null.
 */
package com.dalrevik.di;

import android.content.Context;

import com.dalrevik.data.repositories.tariffs.mapper.TariffsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesTariffMapperFactory implements Factory<TariffsMapper> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvidesTariffMapperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TariffsMapper get() {
    // Nothing is cached here, so each get() call resolves the Context again and invokes the module
    // method again.
    return providesTariffMapper(contextProvider.get());
  }

  public static DataModule_ProvidesTariffMapperFactory create(Provider<Context> contextProvider) {
    // Each call returns a new factory bound to the given provider; no instance is shared.
    return new DataModule_ProvidesTariffMapperFactory(contextProvider);
  }

  public static TariffsMapper providesTariffMapper(Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providesTariffMapper(context));
  }
}
