/*
 * Declares the one hook through which a PhoneConfirmationFragment instance receives its
 * dependencies.
 */
package com.dalrevik.presentation.ui.auth.phoneConfirmation;

public interface PhoneConfirmationFragment_GeneratedInjector {
  void injectPhoneConfirmationFragment(PhoneConfirmationFragment phoneConfirmationFragment);
}
