/*
 * Declares the method Dagger uses to inject a StoreItemDetailsFragment's dependencies.
 */
package com.dalrevik.presentation.ui.store.content.details;

public interface StoreItemDetailsFragment_GeneratedInjector {
  void injectStoreItemDetailsFragment(StoreItemDetailsFragment storeItemDetailsFragment);
}
