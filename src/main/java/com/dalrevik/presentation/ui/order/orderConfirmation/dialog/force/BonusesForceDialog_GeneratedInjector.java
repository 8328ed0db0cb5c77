/*
 * Declares the hook Hilt uses to inject dependencies into a BonusesForceDialog.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation.dialog.force;

public interface BonusesForceDialog_GeneratedInjector {
  void injectBonusesForceDialog(BonusesForceDialog bonusesForceDialog);
}
