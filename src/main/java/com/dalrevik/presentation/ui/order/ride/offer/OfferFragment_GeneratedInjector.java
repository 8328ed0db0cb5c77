/*
 * Declares the call through which Dagger fills the members of an OfferFragment.
 */
package com.dalrevik.presentation.ui.order.ride.offer;

public interface OfferFragment_GeneratedInjector {
  void injectOfferFragment(OfferFragment offerFragment);
}
