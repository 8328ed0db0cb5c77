/*
 * Declares the one hook through which a DriverPassengerChatFragment instance receives its
 * dependencies.
 */
package com.dalrevik.presentation.ui.driverPassengerChat;

public interface DriverPassengerChatFragment_GeneratedInjector {
  void injectDriverPassengerChatFragment(DriverPassengerChatFragment driverPassengerChatFragment);
}
