/*
 * Declares the method Dagger uses to inject dependencies into a SplashFragment.
 */
package com.dalrevik.presentation.ui.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
