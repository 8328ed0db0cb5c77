/*
 * Declares one method through which an AuthFragment receives its injected members.
 */
package com.dalrevik.presentation.ui.auth;

public interface AuthFragment_GeneratedInjector {
  void injectAuthFragment(AuthFragment authFragment);
}
