/*
 * Declares the method through which Hilt injects dependencies into a NotificationsFragment.
 */
package com.dalrevik.presentation.ui.news.notifications.fragment;

public interface NotificationsFragment_GeneratedInjector {
  void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
