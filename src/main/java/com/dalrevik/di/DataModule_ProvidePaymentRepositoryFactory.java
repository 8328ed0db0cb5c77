/*
 * Supplies a PaymentRepository built from the KotlinNewApi by
 * DataModule.INSTANCE.providePaymentRepository; get() fetches the API from its provider first,
 * then delegates to the static method.
 */
package com.dalrevik.di;

import com.dalrevik.data.network.KotlinNewApi;
import com.dalrevik.domain.repository.payment.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final Provider<KotlinNewApi> apiProvider;

  public DataModule_ProvidePaymentRepositoryFactory(Provider<KotlinNewApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * No instance is kept here: every call fetches the API again and calls the module again, so any
   * sharing has to come from the provider or the module.
   */
  @Override
  public PaymentRepository get() {
    return providePaymentRepository(apiProvider.get());
  }

  public static DataModule_ProvidePaymentRepositoryFactory create(
      Provider<KotlinNewApi> apiProvider) {
    return new DataModule_ProvidePaymentRepositoryFactory(apiProvider);
  }

  public static PaymentRepository providePaymentRepository(KotlinNewApi api) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.providePaymentRepository(api));
  }
}
