/*
 * Builds an OrderUseCase on demand: get() asks the injected provider for an OrderRepository and
 * passes it to DataModule.INSTANCE.provideOrderUseCase, and the static create() gives wiring code
 * a factory bound to that provider.
 */
package com.dalrevik.di;

import com.dalrevik.data.repositories.order.OrderRepository;
import com.dalrevik.data.repositories.order.useCase.OrderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideOrderUseCaseFactory implements Factory<OrderUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public DataModule_ProvideOrderUseCaseFactory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public OrderUseCase get() {
    return provideOrderUseCase(orderRepositoryProvider.get());
  }

  public static DataModule_ProvideOrderUseCaseFactory create(
      Provider<OrderRepository> orderRepositoryProvider) {
    return new DataModule_ProvideOrderUseCaseFactory(orderRepositoryProvider);
  }

  public static OrderUseCase provideOrderUseCase(OrderRepository orderRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // use case never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideOrderUseCase(orderRepository));
  }
}
