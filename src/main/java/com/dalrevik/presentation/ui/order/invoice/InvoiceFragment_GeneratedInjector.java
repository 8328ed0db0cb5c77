/*
 * Declares the method through which Hilt injects dependencies into an InvoiceFragment.
 */
package com.dalrevik.presentation.ui.order.invoice;

public interface InvoiceFragment_GeneratedInjector {
  void injectInvoiceFragment(InvoiceFragment invoiceFragment);
}
