/*
 * Builds SharedPreferencesManager objects for Dagger. The constructor and create only store the
 * provider. get resolves SharedPreferences at call time and passes it to newInstance, so each get
 * call constructs a new manager.
 */
package com.dalrevik.domain.managers;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesManager_Factory implements Factory<SharedPreferencesManager> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SharedPreferencesManager_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static SharedPreferencesManager_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SharedPreferencesManager_Factory(sharedPreferencesProvider);
  }

  /**
   * Constructs the manager without a provider, for callers that already hold a SharedPreferences.
   */
  public static SharedPreferencesManager newInstance(SharedPreferences sharedPreferences) {
    return new SharedPreferencesManager(sharedPreferences);
  }
}
