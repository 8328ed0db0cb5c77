/*
 * Declares the method Hilt calls to inject dependencies into a SearchFragment instance.
 */
package com.dalrevik.presentation.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
