/*
 * Declares the method through which Hilt injects dependencies into a FragmentOrderConfirmation.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation;

public interface FragmentOrderConfirmation_GeneratedInjector {
  void injectFragmentOrderConfirmation(FragmentOrderConfirmation fragmentOrderConfirmation);
}
