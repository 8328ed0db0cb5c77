/*
 * Creates FareEstimate instances for Dagger. get() takes an OrderUseCase from the provider on each
 * call and passes it to the package-private constructor through newInstance. create wraps a
 * provider into a new factory.
 */
package com.dalrevik.domain.models;

import com.dalrevik.data.repositories.order.useCase.OrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareEstimate_Factory implements Factory<FareEstimate> {
  private final Provider<OrderUseCase> orderUseCaseProvider;

  public FareEstimate_Factory(Provider<OrderUseCase> orderUseCaseProvider) {
    this.orderUseCaseProvider = orderUseCaseProvider;
  }

  @Override
  public FareEstimate get() {
    return newInstance(orderUseCaseProvider.get());
  }

  public static FareEstimate_Factory create(Provider<OrderUseCase> orderUseCaseProvider) {
    return new FareEstimate_Factory(orderUseCaseProvider);
  }

  public static FareEstimate newInstance(OrderUseCase orderUseCase) {
    return new FareEstimate(orderUseCase);
  }
}
