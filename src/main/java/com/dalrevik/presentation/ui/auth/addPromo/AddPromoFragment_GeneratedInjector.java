/*
 * Declares one method through which an AddPromoFragment receives its injected members.
 */
package com.dalrevik.presentation.ui.auth.addPromo;

public interface AddPromoFragment_GeneratedInjector {
  void injectAddPromoFragment(AddPromoFragment addPromoFragment);
}
