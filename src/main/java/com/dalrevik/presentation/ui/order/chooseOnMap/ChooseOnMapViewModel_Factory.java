/*
 * Builds ChooseOnMapViewModel instances for Dagger from three providers: order, geo and user
 * repositories. create stores the providers once. Each get call asks every provider for a value
 * and passes the three results to newInstance, which calls the constructor in that fixed order.
 */
package com.dalrevik.presentation.ui.order.chooseOnMap;

import com.dalrevik.data.repositories.geo.GeoRepository;
import com.dalrevik.data.repositories.order.OrderRepository;
import com.dalrevik.data.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseOnMapViewModel_Factory implements Factory<ChooseOnMapViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<GeoRepository> geoRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChooseOnMapViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<GeoRepository> geoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.geoRepositoryProvider = geoRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChooseOnMapViewModel get() {
    // Providers are queried here rather than in the constructor, so dependencies are resolved only
    // when a ViewModel is actually requested. Whether the repositories are shared or new on each
    // call depends on how their providers are scoped.
    return newInstance(orderRepositoryProvider.get(), geoRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ChooseOnMapViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<GeoRepository> geoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChooseOnMapViewModel_Factory(orderRepositoryProvider, geoRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds resolved repositories can build the ViewModel without
   * any providers.
   */
  public static ChooseOnMapViewModel newInstance(OrderRepository orderRepository,
      GeoRepository geoRepository, UserRepository userRepository) {
    return new ChooseOnMapViewModel(orderRepository, geoRepository, userRepository);
  }
}
