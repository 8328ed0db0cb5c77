/*
 * Declares the hook through which an FMS instance receives its injected members.
 */
package com.dalrevik.domain.firebase.services;

public interface FMS_GeneratedInjector {
  void injectFMS(FMS fms);
}
