/*
 * Builds DebtViewModel instances for Dagger from four providers, which are kept in fields. The
 * static create method wraps the providers once. Each later get call asks every provider for its
 * value and passes the four values to newInstance, which calls the constructor. Code that already
 * holds the four objects can call newInstance directly and skip the providers.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation.dialog.debt;

import com.dalrevik.data.repositories.user.UserRepository;
import com.dalrevik.data.usecase.payment.PaymentMapper;
import com.dalrevik.domain.managers.SharedPreferencesManager;
import com.dalrevik.domain.usecase.payment.PaymentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebtViewModel_Factory implements Factory<DebtViewModel> {
  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<PaymentMapper> mapperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DebtViewModel_Factory(Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<PaymentMapper> mapperProvider, Provider<UserRepository> userRepositoryProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.mapperProvider = mapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DebtViewModel get() {
    // Providers are read in constructor parameter order; whether each one returns a new or a
    // shared object depends on how that type is bound, not on this class.
    return newInstance(paymentUseCaseProvider.get(), sharedPreferencesManagerProvider.get(), mapperProvider.get(), userRepositoryProvider.get());
  }

  public static DebtViewModel_Factory create(Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<PaymentMapper> mapperProvider, Provider<UserRepository> userRepositoryProvider) {
    return new DebtViewModel_Factory(paymentUseCaseProvider, sharedPreferencesManagerProvider, mapperProvider, userRepositoryProvider);
  }

  public static DebtViewModel newInstance(PaymentUseCase paymentUseCase,
      SharedPreferencesManager sharedPreferencesManager, PaymentMapper mapper,
      UserRepository userRepository) {
    // Argument order must match the DebtViewModel constructor, so adding or reordering a
    // constructor parameter means changing this call and every provider field above.
    return new DebtViewModel(paymentUseCase, sharedPreferencesManager, mapper, userRepository);
  }
}
