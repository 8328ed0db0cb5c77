/*
 * Declares the one method Hilt calls to inject a PaymentFragment's dependencies.
 */
package com.dalrevik.presentation.ui.main.menu.payment;

public interface PaymentFragment_GeneratedInjector {
  void injectPaymentFragment(PaymentFragment paymentFragment);
}
