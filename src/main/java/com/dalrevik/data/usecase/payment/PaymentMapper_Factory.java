/*
 * Dagger factory for PaymentMapper, which needs no inputs, so one factory is shared through
 * create(); each get() still returns a new PaymentMapper.
 */
package com.dalrevik.data.usecase.payment;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PaymentMapper_Factory implements Factory<PaymentMapper> {
  @Override
  public PaymentMapper get() {
    return newInstance();
  }

  public static PaymentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentMapper newInstance() {
    return new PaymentMapper();
  }

  // Initialized by the JVM on first access, so the shared factory is built only when create() is
  // first called.
  private static final class InstanceHolder {
    private static final PaymentMapper_Factory INSTANCE = new PaymentMapper_Factory();
  }
}
