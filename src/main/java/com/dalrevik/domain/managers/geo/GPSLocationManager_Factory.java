/*
 * Creates GPSLocationManager instances. create only wraps the Context provider, while get asks it
 * for a Context at call time and constructs a new manager through newInstance.
 */
package com.dalrevik.domain.managers.geo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GPSLocationManager_Factory implements Factory<GPSLocationManager> {
  private final Provider<Context> contextProvider;

  public GPSLocationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GPSLocationManager get() {
    return newInstance(contextProvider.get());
  }

  public static GPSLocationManager_Factory create(Provider<Context> contextProvider) {
    return new GPSLocationManager_Factory(contextProvider);
  }

  /**
   * Skips the provider, for callers that already hold a Context.
   */
  public static GPSLocationManager newInstance(Context context) {
    return new GPSLocationManager(context);
  }
}
