/*
 * Implemented by the component that Hilt_SplashActivity casts; it injects the fields of a
 * SplashActivity.
 */
package com.obtalor.pga.screen.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
