/*
 * Builds RideFragmentViewModel instances for Dagger from seven providers covering orders, the
 * user, tokens, routing, preferences, notifications and chat. The static create method stores the
 * providers once. Each get call reads all seven and passes them to newInstance, which calls the
 * constructor in a fixed order. newInstance can also be called directly with objects already in
 * hand.
 */
package com.dalrevik.presentation.ui.order.ride;

import com.dalrevik.data.repositories.geo.useCases.RouteUseCase;
import com.dalrevik.data.repositories.order.OrderRepository;
import com.dalrevik.data.repositories.tokens.TokensRepository;
import com.dalrevik.data.repositories.user.UserRepository;
import com.dalrevik.domain.managers.SharedPreferencesManager;
import com.dalrevik.domain.repository.chat.ChatRepository;
import com.dalrevik.domain.repository.news.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideFragmentViewModel_Factory implements Factory<RideFragmentViewModel> {
  /**
   * Each provider field is read only inside get, so the dependency is resolved per view model
   * rather than when the factory is built.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TokensRepository> tokensRepositoryProvider;

  private final Provider<RouteUseCase> routeUseCaseProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  /**
   * Parameter order here mirrors create and the view model constructor; keep all three in step
   * when adding a dependency.
   */
  public RideFragmentViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TokensRepository> tokensRepositoryProvider,
      Provider<RouteUseCase> routeUseCaseProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tokensRepositoryProvider = tokensRepositoryProvider;
    this.routeUseCaseProvider = routeUseCaseProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public RideFragmentViewModel get() {
    // Values are fetched in constructor order on every call; whether two view models share one
    // repository depends on each binding's scope, not on this factory.
    return newInstance(orderRepositoryProvider.get(), userRepositoryProvider.get(), tokensRepositoryProvider.get(), routeUseCaseProvider.get(), sharedPreferencesManagerProvider.get(), notificationsRepositoryProvider.get(), chatRepositoryProvider.get());
  }

  public static RideFragmentViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TokensRepository> tokensRepositoryProvider,
      Provider<RouteUseCase> routeUseCaseProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    // Returns a new factory each time; no instance is cached here, unlike the key factory in this
    // package.
    return new RideFragmentViewModel_Factory(orderRepositoryProvider, userRepositoryProvider, tokensRepositoryProvider, routeUseCaseProvider, sharedPreferencesManagerProvider, notificationsRepositoryProvider, chatRepositoryProvider);
  }

  public static RideFragmentViewModel newInstance(OrderRepository orderRepository,
      UserRepository userRepository, TokensRepository tokensRepository, RouteUseCase routeUseCase,
      SharedPreferencesManager sharedPreferencesManager,
      NotificationsRepository notificationsRepository, ChatRepository chatRepository) {
    // Argument positions must match the RideFragmentViewModel constructor. Because every parameter
    // has a distinct type, a reordering shows up as a type mismatch rather than a silent swap.
    return new RideFragmentViewModel(orderRepository, userRepository, tokensRepository, routeUseCase, sharedPreferencesManager, notificationsRepository, chatRepository);
  }
}
