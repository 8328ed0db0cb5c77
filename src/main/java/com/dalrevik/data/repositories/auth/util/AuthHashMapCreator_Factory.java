/*
 * Dagger factory that builds an AuthHashMapCreator from a Context. It keeps only the Context
 * provider; each get() asks that provider for a Context and passes it to newInstance, so every
 * call returns a new AuthHashMapCreator.
 */
package com.dalrevik.data.repositories.auth.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthHashMapCreator_Factory implements Factory<AuthHashMapCreator> {
  private final Provider<Context> contextProvider;

  public AuthHashMapCreator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthHashMapCreator get() {
    return newInstance(contextProvider.get());
  }

  public static AuthHashMapCreator_Factory create(Provider<Context> contextProvider) {
    return new AuthHashMapCreator_Factory(contextProvider);
  }

  public static AuthHashMapCreator newInstance(Context context) {
    return new AuthHashMapCreator(context);
  }
}
