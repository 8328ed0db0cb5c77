/*
 * Contract on the app component that lets Hilt_App inject the App instance.
 */
package com.dalrevik;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
