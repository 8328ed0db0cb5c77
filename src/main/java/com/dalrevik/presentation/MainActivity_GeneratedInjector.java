/*
 * Declares one method through which a MainActivity receives its injected members.
 */
package com.dalrevik.presentation;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
