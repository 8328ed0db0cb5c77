/*
 * Declares the hook Hilt uses to inject dependencies into a DebtBottomSheetDialog.
 */
package com.dalrevik.presentation.ui.order.orderConfirmation.dialog.debt;

public interface DebtBottomSheetDialog_GeneratedInjector {
  void injectDebtBottomSheetDialog(DebtBottomSheetDialog debtBottomSheetDialog);
}
