/*
 * Creates OfferViewModel for Dagger from a single OrderRepository provider. Every get asks the
 * provider for a repository and passes it to newInstance, which runs the constructor. create is
 * the static way to build the factory around that provider.
 */
package com.dalrevik.presentation.ui.order.ride.offer;

import com.dalrevik.data.repositories.order.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferViewModel_Factory implements Factory<OfferViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  public OfferViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public OfferViewModel get() {
    return newInstance(orderRepositoryProvider.get());
  }

  public static OfferViewModel_Factory create(Provider<OrderRepository> orderRepositoryProvider) {
    return new OfferViewModel_Factory(orderRepositoryProvider);
  }

  public static OfferViewModel newInstance(OrderRepository orderRepository) {
    return new OfferViewModel(orderRepository);
  }
}
