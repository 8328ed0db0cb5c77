/*
 * Sets an App instance's mqttManager field from a Provider, so that field holds a value only after
 * injectMembers or injectMqttManager runs, not at construction.
 */
package com.dalrevik;

import com.dalrevik.domain.managers.mqtt.MqttManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<MqttManager> mqttManagerProvider;

  public App_MembersInjector(Provider<MqttManager> mqttManagerProvider) {
    this.mqttManagerProvider = mqttManagerProvider;
  }

  public static MembersInjector<App> create(Provider<MqttManager> mqttManagerProvider) {
    return new App_MembersInjector(mqttManagerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Calls get on every injection, so the provider's scoping decides whether injected instances
    // are shared.
    injectMqttManager(instance, mqttManagerProvider.get());
  }

  public static void injectMqttManager(App instance, MqttManager mqttManager) {
    instance.mqttManager = mqttManager;
  }
}
