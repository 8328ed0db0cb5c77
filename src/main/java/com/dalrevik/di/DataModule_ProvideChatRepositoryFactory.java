package com.dalrevik.di;

import com.dalrevik.data.network.ChatApi;
import com.dalrevik.domain.repository.chat.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() fetches a ChatApi and asks DataModule for a ChatRepository. Whether the result is
 * shared depends on how this factory is scoped.
 */
public final class DataModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  private final Provider<ChatApi> chatApiProvider;

  public DataModule_ProvideChatRepositoryFactory(Provider<ChatApi> chatApiProvider) {
    this.chatApiProvider = chatApiProvider;
  }

  @Override
  public ChatRepository get() {
    return provideChatRepository(chatApiProvider.get());
  }

  public static DataModule_ProvideChatRepositoryFactory create(Provider<ChatApi> chatApiProvider) {
    return new DataModule_ProvideChatRepositoryFactory(chatApiProvider);
  }

  /**
   * A null repository from DataModule throws NullPointerException.
   */
  public static ChatRepository provideChatRepository(ChatApi chatApi) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideChatRepository(chatApi));
  }
}
