/*
 * Builds OrderConfirmationViewModel instances for Dagger from eight providers: geo, user, local
 * user, notifications and tokens repositories, an order use case, a payment use case and a
 * SharedPreferencesManager. create stores them. Each get resolves all eight and passes them to
 * newInstance, which forwards them to the constructor positionally. This factory keeps no
 * ViewModel between calls.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation;

import com.dalrevik.data.repositories.geo.GeoRepository;
import com.dalrevik.data.repositories.order.useCase.OrderUseCase;
import com.dalrevik.data.repositories.tokens.TokensRepository;
import com.dalrevik.data.repositories.user.UserRepository;
import com.dalrevik.domain.managers.SharedPreferencesManager;
import com.dalrevik.domain.repository.LocalUserRepository;
import com.dalrevik.domain.repository.news.NotificationsRepository;
import com.dalrevik.domain.usecase.payment.PaymentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderConfirmationViewModel_Factory implements Factory<OrderConfirmationViewModel> {
  private final Provider<GeoRepository> geoRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderUseCase> orderUseCaseProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<LocalUserRepository> localUserRepositoryProvider;

  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private final Provider<TokensRepository> tokensRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public OrderConfirmationViewModel_Factory(Provider<GeoRepository> geoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderUseCase> orderUseCaseProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<LocalUserRepository> localUserRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<TokensRepository> tokensRepositoryProvider) {
    this.geoRepositoryProvider = geoRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.localUserRepositoryProvider = localUserRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
    this.tokensRepositoryProvider = tokensRepositoryProvider;
  }

  @Override
  public OrderConfirmationViewModel get() {
    // Calls each of the eight providers exactly once, left to right, starting with
    // geoRepositoryProvider and ending with tokensRepositoryProvider. If any provider throws, no
    // ViewModel is created, and the values already fetched are simply dropped.
    return newInstance(geoRepositoryProvider.get(), userRepositoryProvider.get(), orderUseCaseProvider.get(), sharedPreferencesManagerProvider.get(), paymentUseCaseProvider.get(), localUserRepositoryProvider.get(), notificationsRepositoryProvider.get(), tokensRepositoryProvider.get());
  }

  /**
   * Static entry point that takes the eight providers in the same order as the constructor.
   */
  public static OrderConfirmationViewModel_Factory create(
      Provider<GeoRepository> geoRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderUseCase> orderUseCaseProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<LocalUserRepository> localUserRepositoryProvider,
      Provider<NotificationsRepository> notificationsRepositoryProvider,
      Provider<TokensRepository> tokensRepositoryProvider) {
    return new OrderConfirmationViewModel_Factory(geoRepositoryProvider, userRepositoryProvider, orderUseCaseProvider, sharedPreferencesManagerProvider, paymentUseCaseProvider, localUserRepositoryProvider, notificationsRepositoryProvider, tokensRepositoryProvider);
  }

  /**
   * The argument order must match the OrderConfirmationViewModel constructor. All eight parameter
   * types differ, so a mistaken reordering fails to compile instead of silently passing, say, the
   * notifications repository into the tokens slot.
   */
  public static OrderConfirmationViewModel newInstance(GeoRepository geoRepository,
      UserRepository userRepository, OrderUseCase orderUseCase,
      SharedPreferencesManager sharedPreferencesManager, PaymentUseCase paymentUseCase,
      LocalUserRepository localUserRepository, NotificationsRepository notificationsRepository,
      TokensRepository tokensRepository) {
    return new OrderConfirmationViewModel(geoRepository, userRepository, orderUseCase, sharedPreferencesManager, paymentUseCase, localUserRepository, notificationsRepository, tokensRepository);
  }
}
