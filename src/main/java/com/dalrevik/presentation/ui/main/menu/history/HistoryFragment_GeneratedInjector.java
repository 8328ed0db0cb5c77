/*
 * Declares the one method Hilt calls to inject a HistoryFragment's dependencies.
 */
package com.dalrevik.presentation.ui.main.menu.history;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
