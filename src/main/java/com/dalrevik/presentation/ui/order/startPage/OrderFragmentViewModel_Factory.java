/*
 * Builds OrderFragmentViewModel for Dagger from six providers covering tariffs, users,
 * notifications, shared preferences, an order use case and tokens. The static create stores the
 * providers in a new factory. Each get reads every provider once and passes the six values to
 * newInstance, which calls the constructor. Nothing is cached between calls, so each get produces
 * a separate view model, and any repository sharing comes only from how the providers themselves
 * were bound.
 */
package com.dalrevik.presentation.ui.order.startPage;

import com.dalrevik.data.repositories.order.useCase.OrderUseCase;
import com.dalrevik.data.repositories.tariffs.TariffsRepository;
import com.dalrevik.data.repositories.tokens.TokensRepository;
import com.dalrevik.data.repositories.user.UserRepository;
import com.dalrevik.domain.managers.SharedPreferencesManager;
import com.dalrevik.domain.repository.news.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderFragmentViewModel_Factory implements Factory<OrderFragmentViewModel> {
  /**
   * The six provider fields are kept in the same order as the view model's constructor parameters,
   * which is the order get reads them in.
   */
  private final Provider<TariffsRepository> tariffsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<OrderUseCase> orderUseCaseProvider;

  private final Provider<TokensRepository> tokensRepositoryProvider;

  public OrderFragmentViewModel_Factory(Provider<TariffsRepository> tariffsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<OrderUseCase> orderUseCaseProvider,
      Provider<TokensRepository> tokensRepositoryProvider) {
    this.tariffsRepositoryProvider = tariffsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.tokensRepositoryProvider = tokensRepositoryProvider;
  }

  @Override
  public OrderFragmentViewModel get() {
    // All six providers are asked, left to right, before the constructor runs. An exception from
    // any one of them stops the call before the later providers are read.
    return newInstance(tariffsRepositoryProvider.get(), userRepositoryProvider.get(), notificationsRepositoryProvider.get(), sharedPreferencesManagerProvider.get(), orderUseCaseProvider.get(), tokensRepositoryProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and does nothing beyond building the
   * factory. No provider is read until get is called.
   */
  public static OrderFragmentViewModel_Factory create(
      Provider<TariffsRepository> tariffsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<OrderUseCase> orderUseCaseProvider,
      Provider<TokensRepository> tokensRepositoryProvider) {
    return new OrderFragmentViewModel_Factory(tariffsRepositoryProvider, userRepositoryProvider, notificationsRepositoryProvider, sharedPreferencesManagerProvider, orderUseCaseProvider, tokensRepositoryProvider);
  }

  /**
   * The six parameter types are all different, so if this order drifts from the
   * OrderFragmentViewModel constructor the code fails to compile rather than passing a dependency
   * into the wrong slot.
   */
  public static OrderFragmentViewModel newInstance(TariffsRepository tariffsRepository,
      UserRepository userRepository, NotificationsRepository notificationsRepository,
      SharedPreferencesManager sharedPreferencesManager, OrderUseCase orderUseCase,
      TokensRepository tokensRepository) {
    return new OrderFragmentViewModel(tariffsRepository, userRepository, notificationsRepository, sharedPreferencesManager, orderUseCase, tokensRepository);
  }
}
