package com.dalrevik.presentation.ui.order.chooseOnMap;

/**
 * Declares the method through which Hilt injects dependencies into a FragmentOrder2.
 */
public interface FragmentOrder2_GeneratedInjector {
  void injectFragmentOrder2(FragmentOrder2 fragmentOrder2);
}
