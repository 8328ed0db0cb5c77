/*
 * Declares the method Dagger uses to inject a StoreContentFragment's dependencies.
 */
package com.dalrevik.presentation.ui.store.content;

public interface StoreContentFragment_GeneratedInjector {
  void injectStoreContentFragment(StoreContentFragment storeContentFragment);
}
