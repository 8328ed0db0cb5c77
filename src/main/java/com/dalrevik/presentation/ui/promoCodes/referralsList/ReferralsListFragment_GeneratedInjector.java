/*
 * Declares the method Hilt calls to inject dependencies into a ReferralsListFragment instance.
 */
package com.dalrevik.presentation.ui.promoCodes.referralsList;

public interface ReferralsListFragment_GeneratedInjector {
  void injectReferralsListFragment(ReferralsListFragment referralsListFragment);
}
