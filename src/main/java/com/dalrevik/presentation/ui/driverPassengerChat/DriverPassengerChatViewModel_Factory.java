/*
 * Builds DriverPassengerChatViewModel objects for Dagger from a ChatRepository provider and an
 * OrderUseCase provider. create() packages the two providers into a factory. get() draws one value
 * from each and forwards them to newInstance, the direct constructor call.
 */
package com.dalrevik.presentation.ui.driverPassengerChat;

import com.dalrevik.data.repositories.order.useCase.OrderUseCase;
import com.dalrevik.domain.repository.chat.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverPassengerChatViewModel_Factory implements Factory<DriverPassengerChatViewModel> {
  /**
   * Although named mainRepositoryProvider, this field supplies the ChatRepository, which is passed
   * as the view model's first constructor argument.
   */
  private final Provider<ChatRepository> mainRepositoryProvider;

  private final Provider<OrderUseCase> orderUseCaseProvider;

  public DriverPassengerChatViewModel_Factory(Provider<ChatRepository> mainRepositoryProvider,
      Provider<OrderUseCase> orderUseCaseProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
  }

  @Override
  public DriverPassengerChatViewModel get() {
    // The chat repository comes first and the order use case second, as newInstance expects. No
    // instance is kept, so every call builds a new view model.
    return newInstance(mainRepositoryProvider.get(), orderUseCaseProvider.get());
  }

  public static DriverPassengerChatViewModel_Factory create(
      Provider<ChatRepository> mainRepositoryProvider,
      Provider<OrderUseCase> orderUseCaseProvider) {
    return new DriverPassengerChatViewModel_Factory(mainRepositoryProvider, orderUseCaseProvider);
  }

  public static DriverPassengerChatViewModel newInstance(ChatRepository mainRepository,
      OrderUseCase orderUseCase) {
    return new DriverPassengerChatViewModel(mainRepository, orderUseCase);
  }
}
