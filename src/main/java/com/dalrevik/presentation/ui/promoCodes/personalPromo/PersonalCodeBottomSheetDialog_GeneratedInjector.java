/*
 * Declares one entry point through which dependencies are injected into a
 * PersonalCodeBottomSheetDialog.
 */
package com.dalrevik.presentation.ui.promoCodes.personalPromo;

public interface PersonalCodeBottomSheetDialog_GeneratedInjector {
  void injectPersonalCodeBottomSheetDialog(PersonalCodeBottomSheetDialog personalCodeBottomSheetDialog);
}
