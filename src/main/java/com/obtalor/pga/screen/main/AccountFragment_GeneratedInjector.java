package com.obtalor.pga.screen.main;

/**
 * Hilt_AccountFragment casts its component to this to inject AccountFragment once.
 */
public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
