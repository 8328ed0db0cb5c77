/*
 * Declares the one hook through which a LoginFragment instance receives its dependencies.
 */
package com.dalrevik.presentation.ui.auth.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
