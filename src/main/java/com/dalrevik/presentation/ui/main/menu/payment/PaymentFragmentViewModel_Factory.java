/*
 * Creates PaymentFragmentViewModel objects for Dagger from five dependencies: a PaymentUseCase,
 * SharedPreferencesManager, PaymentMapper, OrderRepository and UserRepository. The constructor or
 * create() stores one Provider per dependency. On each call, get() asks every provider for a value
 * and hands all five to newInstance, which passes them to the view model constructor in the same
 * order. Nothing is cached here, so each get() builds a new view model; whether the dependencies
 * are shared depends on the providers' scopes.
 */
package com.dalrevik.presentation.ui.main.menu.payment;

import com.dalrevik.data.repositories.order.OrderRepository;
import com.dalrevik.data.repositories.user.UserRepository;
import com.dalrevik.data.usecase.payment.PaymentMapper;
import com.dalrevik.domain.managers.SharedPreferencesManager;
import com.dalrevik.domain.usecase.payment.PaymentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link PaymentFragmentViewModel}.
 */
public final class PaymentFragmentViewModel_Factory implements Factory<PaymentFragmentViewModel> {
  /**
   * Providers are kept instead of values so that dependencies are resolved only when a view model
   * is requested.
   */
  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<PaymentMapper> mapperProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PaymentFragmentViewModel_Factory(Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<PaymentMapper> mapperProvider, Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.mapperProvider = mapperProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PaymentFragmentViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in the same order
    // as newInstance's parameters.
    return newInstance(paymentUseCaseProvider.get(), sharedPreferencesManagerProvider.get(), mapperProvider.get(), orderRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static PaymentFragmentViewModel_Factory create(
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<PaymentMapper> mapperProvider, Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PaymentFragmentViewModel_Factory(paymentUseCaseProvider, sharedPreferencesManagerProvider, mapperProvider, orderRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Direct construction path that takes ready-made dependencies in the constructor's parameter
   * order.
   */
  public static PaymentFragmentViewModel newInstance(PaymentUseCase paymentUseCase,
      SharedPreferencesManager sharedPreferencesManager, PaymentMapper mapper,
      OrderRepository orderRepository, UserRepository userRepository) {
    return new PaymentFragmentViewModel(paymentUseCase, sharedPreferencesManager, mapper, orderRepository, userRepository);
  }
}
