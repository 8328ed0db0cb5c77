/*
 * Declares the one method Hilt calls to inject a HistoryDetailsFragment's dependencies.
 */
package com.dalrevik.presentation.ui.main.menu.history.details;

public interface HistoryDetailsFragment_GeneratedInjector {
  void injectHistoryDetailsFragment(HistoryDetailsFragment historyDetailsFragment);
}
