/*
 * Builds AddressFragmentViewModel objects for Dagger from stored OrderRepository and GeoRepository
 * providers. Each get call asks both providers for a value and passes them to newInstance, so
 * every call yields a separate view model. The create method wraps the providers, and newInstance
 * builds directly from repository instances.
 */
package com.dalrevik.presentation.ui.search;

import com.dalrevik.data.repositories.geo.GeoRepository;
import com.dalrevik.data.repositories.order.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressFragmentViewModel_Factory implements Factory<AddressFragmentViewModel> {
  /**
   * The providers are kept, not their values, so the repositories are resolved on each get call.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<GeoRepository> geoRepositoryProvider;

  public AddressFragmentViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<GeoRepository> geoRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.geoRepositoryProvider = geoRepositoryProvider;
  }

  @Override
  public AddressFragmentViewModel get() {
    // The order repository goes first and the geo repository second, matching the constructor's
    // parameters.
    return newInstance(orderRepositoryProvider.get(), geoRepositoryProvider.get());
  }

  public static AddressFragmentViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<GeoRepository> geoRepositoryProvider) {
    return new AddressFragmentViewModel_Factory(orderRepositoryProvider, geoRepositoryProvider);
  }

  public static AddressFragmentViewModel newInstance(OrderRepository orderRepository,
      GeoRepository geoRepository) {
    return new AddressFragmentViewModel(orderRepository, geoRepository);
  }
}
