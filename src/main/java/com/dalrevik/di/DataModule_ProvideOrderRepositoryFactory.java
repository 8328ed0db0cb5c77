/*
 * Supplies OrderRepository from a KotlinNewApi, a HashMapCreator and a Context. The three
 * providers are stored unresolved. get() resolves them in that order and passes the values to the
 * static provideOrderRepository, which delegates to DataModule.INSTANCE and throws
 * NullPointerException if it returns null.
 */
package com.dalrevik.di;

import android.content.Context;

import com.dalrevik.data.network.KotlinNewApi;
import com.dalrevik.data.repositories.order.OrderRepository;
import com.dalrevik.data.repositories.order.util.HashMapCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideOrderRepositoryFactory implements Factory<OrderRepository> {
  private final Provider<KotlinNewApi> kotlinNewApiProvider;

  /**
   * Resolved fresh on each get() along with the other two, so this factory keeps no HashMapCreator
   * between calls.
   */
  private final Provider<HashMapCreator> hashMapCreatorProvider;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideOrderRepositoryFactory(Provider<KotlinNewApi> kotlinNewApiProvider,
      Provider<HashMapCreator> hashMapCreatorProvider, Provider<Context> contextProvider) {
    this.kotlinNewApiProvider = kotlinNewApiProvider;
    this.hashMapCreatorProvider = hashMapCreatorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderRepository get() {
    // The order API, map creator, Context follows the parameter list of provideOrderRepository,
    // and all three types differ, so a swap fails to compile.
    return provideOrderRepository(kotlinNewApiProvider.get(), hashMapCreatorProvider.get(), contextProvider.get());
  }

  public static DataModule_ProvideOrderRepositoryFactory create(
      Provider<KotlinNewApi> kotlinNewApiProvider,
      Provider<HashMapCreator> hashMapCreatorProvider, Provider<Context> contextProvider) {
    return new DataModule_ProvideOrderRepositoryFactory(kotlinNewApiProvider, hashMapCreatorProvider, contextProvider);
  }

  /**
   * Callable directly with ready values, bypassing the providers. The null check on DataModule's
   * result still applies.
   */
  public static OrderRepository provideOrderRepository(KotlinNewApi kotlinNewApi,
      HashMapCreator hashMapCreator, Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideOrderRepository(kotlinNewApi, hashMapCreator, context));
  }
}
