/*
 * Dagger factory for HashMapCreator, which takes no dependencies; create() hands out one shared
 * factory, while every get() builds a new HashMapCreator.
 */
package com.dalrevik.data.repositories.order.util;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HashMapCreator_Factory implements Factory<HashMapCreator> {
  @Override
  public HashMapCreator get() {
    return newInstance();
  }

  public static HashMapCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HashMapCreator newInstance() {
    return new HashMapCreator();
  }

  // The JVM initializes this holder once, on first use from create(), so the shared factory is
  // built lazily.
  private static final class InstanceHolder {
    private static final HashMapCreator_Factory INSTANCE = new HashMapCreator_Factory();
  }
}
