/*
 * Builds MqttManager instances for Dagger from five providers: a Context, the token, order and
 * user repositories, and the SharedPreferencesManager. The constructor and create store the
 * providers untouched. They are resolved only when get runs, which hands the five values to
 * newInstance. Each get therefore constructs a new MqttManager with freshly pulled values.
 */
package com.dalrevik.domain.managers.mqtt;

import android.content.Context;

import com.dalrevik.data.repositories.order.OrderRepository;
import com.dalrevik.data.repositories.tokens.TokensRepository;
import com.dalrevik.data.repositories.user.UserRepository;
import com.dalrevik.domain.managers.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MqttManager_Factory implements Factory<MqttManager> {
  private final Provider<Context> contextProvider;

  private final Provider<TokensRepository> tokensRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This dependency is the SharedPreferencesManager wrapper from this module, not the raw
   * SharedPreferences.
   */
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Stores the providers without calling get on any of them.
   */
  public MqttManager_Factory(Provider<Context> contextProvider,
      Provider<TokensRepository> tokensRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.tokensRepositoryProvider = tokensRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public MqttManager get() {
    // The providers are queried in constructor-argument order, Context first and the preferences
    // manager last.
    return newInstance(contextProvider.get(), tokensRepositoryProvider.get(),
        orderRepositoryProvider.get(), userRepositoryProvider.get(),
        sharedPreferencesManagerProvider.get());
  }

  public static MqttManager_Factory create(Provider<Context> contextProvider,
      Provider<TokensRepository> tokensRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new MqttManager_Factory(contextProvider, tokensRepositoryProvider, orderRepositoryProvider, userRepositoryProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Constructs the manager from values already at hand. The argument order must match the
   * MqttManager constructor: context, tokens, orders, user, shared preferences.
   */
  public static MqttManager newInstance(Context context, TokensRepository tokensRepository,
      OrderRepository orderRepository, UserRepository userRepository,
      SharedPreferencesManager sharedPreferencesManager) {
    return new MqttManager(context, tokensRepository, orderRepository, userRepository, sharedPreferencesManager);
  }
}
