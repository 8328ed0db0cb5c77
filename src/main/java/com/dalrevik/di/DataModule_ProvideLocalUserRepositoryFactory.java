/*
 * Supplies LocalUserRepository from a CoroutineDispatcher and a DataStore<Preferences>. The
 * constructor only stores both providers. get() resolves the dispatcher first and the data store
 * second, then the static provideLocalUserRepository passes both to DataModule.INSTANCE and
 * null-checks the result.
 */
package com.dalrevik.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.dalrevik.domain.repository.LocalUserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DataModule_ProvideLocalUserRepositoryFactory implements Factory<LocalUserRepository> {
  /**
   * Named as the IO dispatcher, but the factory passes on whatever this provider yields without
   * checking which dispatcher it is.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DataModule_ProvideLocalUserRepositoryFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LocalUserRepository get() {
    return provideLocalUserRepository(ioDispatcherProvider.get(), dataStoreProvider.get());
  }

  public static DataModule_ProvideLocalUserRepositoryFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataModule_ProvideLocalUserRepositoryFactory(ioDispatcherProvider, dataStoreProvider);
  }

  public static LocalUserRepository provideLocalUserRepository(CoroutineDispatcher ioDispatcher,
      DataStore<Preferences> dataStore) {
    // Argument order is dispatcher, then data store, matching the static method's parameters. A
    // null repository from DataModule throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideLocalUserRepository(ioDispatcher, dataStore));
  }
}
