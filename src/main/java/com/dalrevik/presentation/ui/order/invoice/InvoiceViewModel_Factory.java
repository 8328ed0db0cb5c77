/*
 * Builds InvoiceViewModel instances for Dagger from four providers: an order repository, a
 * HashMapCreator, a payment use case and a SharedPreferencesManager. create stores the providers.
 * Each get pulls one value from every provider and passes them to newInstance, which forwards them
 * to the constructor in the same order.
 */
package com.dalrevik.presentation.ui.order.invoice;

import com.dalrevik.data.repositories.order.OrderRepository;
import com.dalrevik.data.repositories.order.util.HashMapCreator;
import com.dalrevik.domain.managers.SharedPreferencesManager;
import com.dalrevik.domain.usecase.payment.PaymentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceViewModel_Factory implements Factory<InvoiceViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<HashMapCreator> hashMapCreatorProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public InvoiceViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<HashMapCreator> hashMapCreatorProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.hashMapCreatorProvider = hashMapCreatorProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public InvoiceViewModel get() {
    // Dependencies are fetched on every call rather than cached by this factory. Repeated gets
    // therefore share instances only if the providers themselves are scoped.
    return newInstance(orderRepositoryProvider.get(), hashMapCreatorProvider.get(), paymentUseCaseProvider.get(), sharedPreferencesManagerProvider.get());
  }

  /**
   * Static entry point that wraps the four providers.
   */
  public static InvoiceViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<HashMapCreator> hashMapCreatorProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new InvoiceViewModel_Factory(orderRepositoryProvider, hashMapCreatorProvider, paymentUseCaseProvider, sharedPreferencesManagerProvider);
  }

  /**
   * The parameter order must follow the InvoiceViewModel constructor. All four types differ, so a
   * reordering would fail to compile rather than silently swap arguments.
   */
  public static InvoiceViewModel newInstance(OrderRepository orderRepository,
      HashMapCreator hashMapCreator, PaymentUseCase paymentUseCase,
      SharedPreferencesManager sharedPreferencesManager) {
    return new InvoiceViewModel(orderRepository, hashMapCreator, paymentUseCase, sharedPreferencesManager);
  }
}
