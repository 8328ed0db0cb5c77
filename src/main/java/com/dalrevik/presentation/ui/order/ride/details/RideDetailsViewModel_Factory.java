/*
 * Builds RideDetailsViewModel instances for Dagger from three providers, one per constructor
 * dependency. The static create wraps the providers into a factory, and get then pulls a value
 * from each provider and passes them to the static newInstance, which calls the constructor
 * directly. newInstance can also be used on its own when an OrderRepository, ChatRepository and
 * TokensRepository are already in hand.
 */
package com.dalrevik.presentation.ui.order.ride.details;

import com.dalrevik.data.repositories.order.OrderRepository;
import com.dalrevik.data.repositories.tokens.TokensRepository;
import com.dalrevik.domain.repository.chat.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideDetailsViewModel_Factory implements Factory<RideDetailsViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<TokensRepository> tokensRepositoryProvider;

  public RideDetailsViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<TokensRepository> tokensRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.tokensRepositoryProvider = tokensRepositoryProvider;
  }

  @Override
  public RideDetailsViewModel get() {
    // Each call asks the providers again, in constructor-argument order, so every get builds a new
    // view model. Whether the repositories are shared between view models depends on how those
    // providers were bound.
    return newInstance(orderRepositoryProvider.get(), chatRepositoryProvider.get(), tokensRepositoryProvider.get());
  }

  public static RideDetailsViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<TokensRepository> tokensRepositoryProvider) {
    return new RideDetailsViewModel_Factory(orderRepositoryProvider, chatRepositoryProvider, tokensRepositoryProvider);
  }

  public static RideDetailsViewModel newInstance(OrderRepository orderRepository,
      ChatRepository chatRepository, TokensRepository tokensRepository) {
    return new RideDetailsViewModel(orderRepository, chatRepository, tokensRepository);
  }
}
