/*
 * Declares injectProfileFragment, which supplies a ProfileFragment with its injected dependencies.
 */
package com.dalrevik.presentation.ui.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
