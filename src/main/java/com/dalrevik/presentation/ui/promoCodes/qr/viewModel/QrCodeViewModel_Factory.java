/*
 * Creates QrCodeViewModel instances for Dagger. The view model has no dependencies, so one
 * stateless factory is shared through a holder class, and every get call builds a new view model.
 */
package com.dalrevik.presentation.ui.promoCodes.qr.viewModel;

import dagger.internal.Factory;

public final class QrCodeViewModel_Factory implements Factory<QrCodeViewModel> {
  @Override
  public QrCodeViewModel get() {
    return newInstance();
  }

  public static QrCodeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrCodeViewModel newInstance() {
    return new QrCodeViewModel();
  }

  private static final class InstanceHolder {
    private static final QrCodeViewModel_Factory INSTANCE = new QrCodeViewModel_Factory();
  }
}
