package com.obtalor.pga.screen.main;

/**
 * Hilt_MainActivity casts its component to this to inject MainActivity once.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
