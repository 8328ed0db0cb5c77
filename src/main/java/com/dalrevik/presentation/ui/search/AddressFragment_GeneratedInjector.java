/*
 * Declares the method Hilt calls to inject dependencies into an AddressFragment instance.
 */
package com.dalrevik.presentation.ui.search;

public interface AddressFragment_GeneratedInjector {
  void injectAddressFragment(AddressFragment addressFragment);
}
