/*
 * Declares one entry point that injects dependencies into a PersonalPromoCodeFragment.
 */
package com.dalrevik.presentation.ui.promoCodes.personalPromo;

public interface PersonalPromoCodeFragment_GeneratedInjector {
  void injectPersonalPromoCodeFragment(PersonalPromoCodeFragment personalPromoCodeFragment);
}
