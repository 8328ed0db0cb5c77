/*
 * Entry point through which Dagger injects dependencies into a TariffsFragment.
 */
package com.dalrevik.presentation.ui.main.menu.tariffs;

public interface TariffsFragment_GeneratedInjector {
  void injectTariffsFragment(TariffsFragment tariffsFragment);
}
