/*
 * Declares one entry point that injects dependencies into a WithdrawFragment.
 */
package com.dalrevik.presentation.ui.promoCodes.personalStatistics.withdraw;

public interface WithdrawFragment_GeneratedInjector {
  void injectWithdrawFragment(WithdrawFragment withdrawFragment);
}
