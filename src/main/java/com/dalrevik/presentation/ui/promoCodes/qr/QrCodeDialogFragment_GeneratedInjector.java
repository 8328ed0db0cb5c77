/*
 * Declares the method Hilt calls to inject dependencies into a QrCodeDialogFragment instance.
 */
package com.dalrevik.presentation.ui.promoCodes.qr;

public interface QrCodeDialogFragment_GeneratedInjector {
  void injectQrCodeDialogFragment(QrCodeDialogFragment qrCodeDialogFragment);
}
