/*
 * Builds SearchViewModel objects for Dagger from stored OrderRepository and GeoRepository
 * providers, the same pair AddressFragmentViewModel takes. Each get call asks both providers for a
 * value and hands them to newInstance, so every call yields a separate view model. The create
 * method wraps the providers, and newInstance builds directly from repository instances.
 */
package com.dalrevik.presentation.ui.search;

import com.dalrevik.data.repositories.geo.GeoRepository;
import com.dalrevik.data.repositories.order.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<GeoRepository> geoRepositoryProvider;

  public SearchViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<GeoRepository> geoRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.geoRepositoryProvider = geoRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // The providers are asked on every call, and their values are passed in the constructor's
    // order: the order repository first, then the geo repository.
    return newInstance(orderRepositoryProvider.get(), geoRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<GeoRepository> geoRepositoryProvider) {
    return new SearchViewModel_Factory(orderRepositoryProvider, geoRepositoryProvider);
  }

  public static SearchViewModel newInstance(OrderRepository orderRepository,
      GeoRepository geoRepository) {
    return new SearchViewModel(orderRepository, geoRepository);
  }
}
