/*
 * Creates MainFragmentViewModel instances for Dagger from ten dependency providers: five
 * repositories, two payment types, a shared-preferences manager, an ActivityUseCase and a
 * LocalUserRepository. The constructor and create() only store the providers. get() then resolves
 * every provider and hands the results by position to newInstance, which calls the ViewModel
 * constructor. Nothing is cached, so each get() call returns a new ViewModel.
 */
package com.dalrevik.presentation.ui.main.viewModels;

import com.dalrevik.data.repositories.geo.GeoRepository;
import com.dalrevik.data.repositories.order.OrderRepository;
import com.dalrevik.data.repositories.tariffs.TariffsRepository;
import com.dalrevik.data.repositories.tokens.TokensRepository;
import com.dalrevik.data.repositories.user.UserRepository;
import com.dalrevik.data.usecase.payment.PaymentMapper;
import com.dalrevik.domain.managers.SharedPreferencesManager;
import com.dalrevik.domain.repository.LocalUserRepository;
import com.dalrevik.domain.usecase.activity.ActivityUseCase;
import com.dalrevik.domain.usecase.payment.PaymentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * There is one final Provider field per MainFragmentViewModel constructor parameter. Each field is
 * set once in the constructor and never reassigned.
 */
public final class MainFragmentViewModel_Factory implements Factory<MainFragmentViewModel> {
  private final Provider<GeoRepository> geoRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TariffsRepository> tariffsRepositoryProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<SharedPreferencesManager> sharedManagerProvider;

  private final Provider<PaymentMapper> mapperProvider;

  private final Provider<ActivityUseCase> activityUseCaseProvider;

  private final Provider<LocalUserRepository> localUserRepositoryProvider;

  private final Provider<TokensRepository> tokensRepositoryProvider;

  /**
   * Takes providers rather than instances, so no dependency is resolved until get() runs.
   */
  public MainFragmentViewModel_Factory(Provider<GeoRepository> geoRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TariffsRepository> tariffsRepositoryProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<SharedPreferencesManager> sharedManagerProvider,
      Provider<PaymentMapper> mapperProvider, Provider<ActivityUseCase> activityUseCaseProvider,
      Provider<LocalUserRepository> localUserRepositoryProvider,
      Provider<TokensRepository> tokensRepositoryProvider) {
    // The providers are stored without being called. A null provider is not rejected here and only
    // surfaces as a NullPointerException when get() dereferences it.
    this.geoRepositoryProvider = geoRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.tariffsRepositoryProvider = tariffsRepositoryProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.sharedManagerProvider = sharedManagerProvider;
    this.mapperProvider = mapperProvider;
    this.activityUseCaseProvider = activityUseCaseProvider;
    this.localUserRepositoryProvider = localUserRepositoryProvider;
    this.tokensRepositoryProvider = tokensRepositoryProvider;
  }

  @Override
  public MainFragmentViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. If one
    // of them throws, the later ones are never queried and no ViewModel is built.
    return newInstance(geoRepositoryProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get(), tariffsRepositoryProvider.get(), paymentUseCaseProvider.get(), sharedManagerProvider.get(), mapperProvider.get(), activityUseCaseProvider.get(), localUserRepositoryProvider.get(), tokensRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor: it returns a new factory on each call and takes
   * arguments in the same order.
   */
  public static MainFragmentViewModel_Factory create(
      Provider<GeoRepository> geoRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TariffsRepository> tariffsRepositoryProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<SharedPreferencesManager> sharedManagerProvider,
      Provider<PaymentMapper> mapperProvider, Provider<ActivityUseCase> activityUseCaseProvider,
      Provider<LocalUserRepository> localUserRepositoryProvider,
      Provider<TokensRepository> tokensRepositoryProvider) {
    return new MainFragmentViewModel_Factory(geoRepositoryProvider, orderRepositoryProvider, userRepositoryProvider, tariffsRepositoryProvider, paymentUseCaseProvider, sharedManagerProvider, mapperProvider, activityUseCaseProvider, localUserRepositoryProvider, tokensRepositoryProvider);
  }

  /**
   * Parameter order must mirror the MainFragmentViewModel constructor, because the values are
   * passed straight through by position and get() depends on this order.
   */
  public static MainFragmentViewModel newInstance(GeoRepository geoRepository,
      OrderRepository orderRepository, UserRepository userRepository,
      TariffsRepository tariffsRepository, PaymentUseCase paymentUseCase,
      SharedPreferencesManager sharedManager, PaymentMapper mapper,
      ActivityUseCase activityUseCase, LocalUserRepository localUserRepository,
      TokensRepository tokensRepository) {
    return new MainFragmentViewModel(geoRepository, orderRepository, userRepository, tariffsRepository, paymentUseCase, sharedManager, mapper, activityUseCase, localUserRepository, tokensRepository);
  }
}
