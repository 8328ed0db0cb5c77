/*
 * Declares the call through which Dagger fills the members of a FragmentOrder.
 */
package com.dalrevik.presentation.ui.order.startPage;

public interface FragmentOrder_GeneratedInjector {
  void injectFragmentOrder(FragmentOrder fragmentOrder);
}
