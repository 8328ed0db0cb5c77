/*
 * Declares the one method Hilt calls to inject a ShareCoinsFragment's dependencies.
 */
package com.dalrevik.presentation.ui.main.menu.shareCoins;

public interface ShareCoinsFragment_GeneratedInjector {
  void injectShareCoinsFragment(ShareCoinsFragment shareCoinsFragment);
}
