/*
 * Declares the one hook through which a MainFragment instance receives its dependencies.
 */
package com.dalrevik.presentation.ui.main;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
