/*
 * Declares the method Dagger uses to inject dependencies into a StoreFragment.
 */
package com.dalrevik.presentation.ui.store;

public interface StoreFragment_GeneratedInjector {
  void injectStoreFragment(StoreFragment storeFragment);
}
