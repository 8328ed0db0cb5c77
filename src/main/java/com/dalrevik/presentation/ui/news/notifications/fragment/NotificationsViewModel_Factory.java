/*
 * Creates NotificationsViewModel for Dagger from a NotificationsRepository provider. get() asks
 * the provider for a repository on each call and passes it to newInstance, which calls the
 * constructor, so two get() calls give two view models even if the provider hands back one shared
 * repository; create() only wraps the provider.
 */
package com.dalrevik.presentation.ui.news.notifications.fragment;

import com.dalrevik.domain.repository.news.NotificationsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public NotificationsViewModel_Factory(Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public NotificationsViewModel get() {
    return newInstance(notificationsRepositoryProvider.get());
  }

  public static NotificationsViewModel_Factory create(Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new NotificationsViewModel_Factory(notificationsRepositoryProvider);
  }

  public static NotificationsViewModel newInstance(NotificationsRepository notificationsRepository) {
    return new NotificationsViewModel(notificationsRepository);
  }
}
