/*
 * Supplies NotificationsRepository from a ChatApi, the same input type the chat repository factory
 * uses. get() resolves the ChatApi provider, and the static provideNotificationsRepository passes
 * it to DataModule.INSTANCE with a null check.
 */
package com.dalrevik.di;

import com.dalrevik.data.network.ChatApi;
import com.dalrevik.domain.repository.news.NotificationsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideNotificationsRepositoryFactory implements Factory<NotificationsRepository> {
  private final Provider<ChatApi> chatApiProvider;

  public DataModule_ProvideNotificationsRepositoryFactory(Provider<ChatApi> chatApiProvider) {
    this.chatApiProvider = chatApiProvider;
  }

  @Override
  public NotificationsRepository get() {
    return provideNotificationsRepository(chatApiProvider.get());
  }

  public static DataModule_ProvideNotificationsRepositoryFactory create(
      Provider<ChatApi> chatApiProvider) {
    return new DataModule_ProvideNotificationsRepositoryFactory(chatApiProvider);
  }

  public static NotificationsRepository provideNotificationsRepository(ChatApi chatApi) {
    // NullPointerException is thrown here if DataModule yields null, so the failure points at this
    // binding and not at a later use of the repository.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideNotificationsRepository(chatApi));
  }
}
