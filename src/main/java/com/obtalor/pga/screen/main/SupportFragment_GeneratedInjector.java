package com.obtalor.pga.screen.main;

/**
 * Hilt_SupportFragment casts its component to this to inject SupportFragment once.
 */
public interface SupportFragment_GeneratedInjector {
  void injectSupportFragment(SupportFragment supportFragment);
}
