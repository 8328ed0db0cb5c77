/*
 * Declares the call through which Dagger fills the members of a SearchingDriverFragment.
 */
package com.dalrevik.presentation.ui.order.searchingDriver;

public interface SearchingDriverFragment_GeneratedInjector {
  void injectSearchingDriverFragment(SearchingDriverFragment searchingDriverFragment);
}
