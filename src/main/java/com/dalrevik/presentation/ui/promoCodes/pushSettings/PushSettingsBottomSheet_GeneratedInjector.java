/*
 * Declares the method Hilt calls to inject dependencies into a PushSettingsBottomSheet instance.
 */
package com.dalrevik.presentation.ui.promoCodes.pushSettings;

public interface PushSettingsBottomSheet_GeneratedInjector {
  void injectPushSettingsBottomSheet(PushSettingsBottomSheet pushSettingsBottomSheet);
}
