/*
 * Builds SearchingDriverViewModel for Dagger from four providers: an OrderRepository, a
 * UserRepository, a SharedPreferencesManager and a RouteUseCase. The static create stores the
 * providers in a factory, and each later get reads one value from every provider and hands them to
 * newInstance, which calls the constructor. There is no caching, so two get calls give two
 * distinct view models.
 */
package com.dalrevik.presentation.ui.order.searchingDriver;

import com.dalrevik.data.repositories.geo.useCases.RouteUseCase;
import com.dalrevik.data.repositories.order.OrderRepository;
import com.dalrevik.data.repositories.user.UserRepository;
import com.dalrevik.domain.managers.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchingDriverViewModel_Factory implements Factory<SearchingDriverViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<RouteUseCase> routeUseCaseProvider;

  public SearchingDriverViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RouteUseCase> routeUseCaseProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.routeUseCaseProvider = routeUseCaseProvider;
  }

  @Override
  public SearchingDriverViewModel get() {
    // The providers are read left to right in constructor order. If one of them throws, the later
    // ones are not asked and no view model is made.
    return newInstance(orderRepositoryProvider.get(), userRepositoryProvider.get(), sharedPreferencesManagerProvider.get(), routeUseCaseProvider.get());
  }

  public static SearchingDriverViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<RouteUseCase> routeUseCaseProvider) {
    return new SearchingDriverViewModel_Factory(orderRepositoryProvider, userRepositoryProvider, sharedPreferencesManagerProvider, routeUseCaseProvider);
  }

  /**
   * All four parameter types differ, so a mismatch with the constructor's parameter order fails to
   * compile instead of wiring a dependency into the wrong slot.
   */
  public static SearchingDriverViewModel newInstance(OrderRepository orderRepository,
      UserRepository userRepository, SharedPreferencesManager sharedPreferencesManager,
      RouteUseCase routeUseCase) {
    return new SearchingDriverViewModel(orderRepository, userRepository, sharedPreferencesManager, routeUseCase);
  }
}
