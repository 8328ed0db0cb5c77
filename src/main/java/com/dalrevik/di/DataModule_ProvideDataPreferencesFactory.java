/*
 * Supplies the DataStore<Preferences> binding from a Context. get() resolves the Context provider
 * and hands the value to the static provideDataPreferences, which delegates to DataModule.INSTANCE
 * and null-checks it.
 */
package com.dalrevik.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDataPreferencesFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public DataModule_ProvideDataPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideDataPreferences(contextProvider.get());
  }

  public static DataModule_ProvideDataPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_ProvideDataPreferencesFactory(contextProvider);
  }

  /**
   * Each call reaches DataModule again and this factory adds no caching, so any single-instance
   * rule for the data store has to come from outside this class.
   */
  public static DataStore<Preferences> provideDataPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideDataPreferences(context));
  }
}
