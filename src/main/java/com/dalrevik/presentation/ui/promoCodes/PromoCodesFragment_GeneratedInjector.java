/*
 * Declares injectPromoCodesFragment, which supplies a PromoCodesFragment with its injected
 * dependencies.
 */
package com.dalrevik.presentation.ui.promoCodes;

public interface PromoCodesFragment_GeneratedInjector {
  void injectPromoCodesFragment(PromoCodesFragment promoCodesFragment);
}
