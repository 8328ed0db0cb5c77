package com.dalrevik.presentation.ui.supportChat;

// Marker interface indicating the Hilt generated component that can be used to inject dependencies
// into SupportChatFragment.
public interface SupportChatFragment_GeneratedInjector {
  /**
   * Injects the members of the given fragment.
   */
  void injectSupportChatFragment(SupportChatFragment supportChatFragment);
}
