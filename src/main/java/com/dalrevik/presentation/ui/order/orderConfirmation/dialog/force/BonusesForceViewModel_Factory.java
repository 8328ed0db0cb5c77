/*
 * Builds BonusesForceViewModel instances for Dagger from one PaymentUseCase provider. The static
 * create method stores the provider; each get call reads it once and passes the value to
 * newInstance, which calls the constructor. Callers that already hold a PaymentUseCase can use
 * newInstance directly.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation.dialog.force;

import com.dalrevik.domain.usecase.payment.PaymentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusesForceViewModel_Factory implements Factory<BonusesForceViewModel> {
  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  public BonusesForceViewModel_Factory(Provider<PaymentUseCase> paymentUseCaseProvider) {
    this.paymentUseCaseProvider = paymentUseCaseProvider;
  }

  @Override
  public BonusesForceViewModel get() {
    // The provider is read on each call, so two get calls share a PaymentUseCase only if its
    // binding is scoped.
    return newInstance(paymentUseCaseProvider.get());
  }

  public static BonusesForceViewModel_Factory create(
      Provider<PaymentUseCase> paymentUseCaseProvider) {
    return new BonusesForceViewModel_Factory(paymentUseCaseProvider);
  }

  public static BonusesForceViewModel newInstance(PaymentUseCase paymentUseCase) {
    return new BonusesForceViewModel(paymentUseCase);
  }
}
