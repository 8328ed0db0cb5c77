/*
 * Turns a PaymentRepository into a PaymentUseCase: the constructor stores the repository provider,
 * and each get() resolves it and passes the repository to
 * DataModule.INSTANCE.providePaymentUseCase.
 */
package com.dalrevik.di;

import com.dalrevik.domain.repository.payment.PaymentRepository;
import com.dalrevik.domain.usecase.payment.PaymentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePaymentUseCaseFactory implements Factory<PaymentUseCase> {
  private final Provider<PaymentRepository> repositoryProvider;

  public DataModule_ProvidePaymentUseCaseFactory(
      Provider<PaymentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentUseCase get() {
    return providePaymentUseCase(repositoryProvider.get());
  }

  public static DataModule_ProvidePaymentUseCaseFactory create(
      Provider<PaymentRepository> repositoryProvider) {
    return new DataModule_ProvidePaymentUseCaseFactory(repositoryProvider);
  }

  /**
   * Static so code that already holds a repository can get a checked use case without a factory; a
   * null from the module raises NullPointerException.
   */
  public static PaymentUseCase providePaymentUseCase(PaymentRepository repository) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providePaymentUseCase(repository));
  }
}
